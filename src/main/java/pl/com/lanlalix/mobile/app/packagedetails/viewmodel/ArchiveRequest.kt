/*
 * Archives the current waybill through the API and reports the result through the view model's
 * loading, success and error outputs. On failure, listItem falls back to a default flag and the
 * API's error is posted.
 */
package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.list.data.DefaultFlag
import pl.com.lanlalix.mobile.app.list.data.EnabledFlag
import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType

internal suspend fun PackageDetailsViewModel.archiveRequest(undoActionAvailable: Boolean) {
    // The callers return before launching when the waybill is null.
    val waybill = waybill ?: return
    mutableLoading.postValue(true)
    when (val result = apiManager.archivePackage(waybill)) {
        is ApiResult.Success -> {
            val destination = when (detailsType) {
                // Both SEND and an already archived ARCHIVE_SEND post ARCHIVE_SEND; pickups map to
                // ARCHIVE_PICKUP the same way.
                DetailsType.SEND, DetailsType.ARCHIVE_SEND -> DetailsType.ARCHIVE_SEND
                DetailsType.PICKUP, DetailsType.ARCHIVE_PICKUP -> DetailsType.ARCHIVE_PICKUP
                else -> {
                    // Other types end here without a success event, so loading is cleared before
                    // the return that skips the final reset.
                    mutableLoading.postValue(false)
                    return
                }
            }
            listItem = EnabledFlag(undoActionAvailable)
            mutableSuccessEvent.postValue(destination)
        }

        is ApiResult.Error -> {
            listItem = DefaultFlag()
            errorEvent.postValue(result.customError)
        }
    }
    mutableLoading.postValue(false)
}
