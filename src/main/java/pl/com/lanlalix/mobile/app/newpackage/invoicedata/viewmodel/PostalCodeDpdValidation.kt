/*
 * Checks the entered postal code against the DPD validation endpoint while isLoading is set,
 * storing the outcome in postalCodeDpdValid.
 */
package pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.release.R
import timber.log.Timber

/**
Metoda odpowiedzialna za walidację kodu pocztowego DPD
 */

suspend fun InvoiceDataViewModel.postalCodeDpdValidation() {
    isLoading.value = true
    // With no postal code input the call is skipped, result is null, and postalCodeDpdValid keeps
    // its previous value.
    val result = postalCodeInput.value?.let {
        apiManager.getDpdPostalCodeValidation(it)
    }
    if (result is ApiResult.Success) {
        postalCodeDpdValid.value = true
    } else if (result is ApiResult.Error) {
        // Only error code 400 marks the code invalid and posts the message; any other error is
        // logged but treated as valid.
        if (result.customError.code == 400) {
            postalCodeDpdValid.value = false
            postalCodeDpdError.postValue(R.string.postal_code_dpd_validation_error)
            Timber.e(result.customError.ex)
        } else {
            postalCodeDpdValid.value = true
            Timber.e(result.customError.ex)
        }
    }
    isLoading.value = false
}
