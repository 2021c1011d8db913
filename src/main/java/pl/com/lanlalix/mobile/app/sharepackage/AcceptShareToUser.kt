/*
 * Shares a waybill with the selected contact through the API. It reports either the error event or
 * success, and wraps the call in loading flags.
 */
package pl.com.lanlalix.mobile.app.sharepackage

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.SharePackageRequest

suspend fun ShareToUserViewModel.acceptShareToUser(waybill: String){
    loading.postValue(true)

    // With no selected contact, both fields are sent as empty strings.
    val id = selectedContact.value?.name ?: ""
    val note = selectedContact.value?.phone ?: ""

    val result = apiManager.sharePackage(
        SharePackageRequest(
            waybill,
            id,
            note
        )
    )

    when(result) {
        is ApiResult.Error -> errorEvent.postValue(result.customError)
        is ApiResult.Success -> success.value = Unit
    }

    loading.postValue(false)

}
