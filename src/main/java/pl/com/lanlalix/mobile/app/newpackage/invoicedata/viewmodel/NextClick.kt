/*
 * Saves the invoice details through apiManager and keeps isLoading true during the call. Success
 * fires invoiceSaved, and an error sets errorMessage and may log.
 */
package pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarAccountType
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice
import timber.log.Timber

/**
Metoda odpowiedzialna za zapis danych do faktury
 */

suspend fun InvoiceDataViewModel.nextClick() {
    isLoading.value = true
    // Company name and NIP are sent only for BUSINESS accounts and the person name only for
    // PERSONAL, otherwise null; the country is always "PL".
    val invoice = SalesbarInvoice(
        if (accountType.value == SalesbarAccountType.BUSINESS) companyNameInput.value else null,
        if (accountType.value == SalesbarAccountType.PERSONAL) nameInput.value else null,
        postalCodeInput2.value,
        postalCodeInput.value,
        streetInput.value,
        "PL",
        if (accountType.value == SalesbarAccountType.BUSINESS) nipInput.value else null,
        accountType.value
    )
    val result = apiManager.updateSalesbarInvoiceData(invoice)
    // A result that is neither Success nor Error leaves invoiceSaved and errorMessage untouched.
    if (result is ApiResult.Success) {
        invoiceSaved.value = Unit
    } else if (result is ApiResult.Error) {
        errorMessage.value = result.customError.msg
        val ex = result.customError.ex
        if (Timber.treeCount > 0) {
            Timber.d(ex, "SaveInvoice error")
        }
    }
    isLoading.value = false
}
