/*
 * Validates the postal code through apiManager and sets a postal code error message only when the
 * call fails with HTTP 400.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel

import java.net.HttpURLConnection

import timber.log.Timber

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.release.R

internal suspend fun ReceiverDataViewModel.postalCodeDpdValidation() {
    loading.postValue(true)
    // A null postal code skips the request; the null result falls to else, so loading is still
    // reset.
    when (val result = postalCodeInput.value?.let { apiManager.getDpdPostalCodeValidation(it) }) {
        is ApiResult.Success -> {
            // do nothing
        }
        is ApiResult.Error -> {
            // Other error codes are only logged.
            if (result.customError.code == HttpURLConnection.HTTP_BAD_REQUEST) {
                postalCodeErrorCode.value = R.string.postal_code_dpd_validation_error
                Timber.e(result.customError.ex)
            } else {
                Timber.e(result.customError.ex)
            }
        }
        else -> {
        }
    }
    loading.postValue(false)
}
