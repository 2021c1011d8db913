/*
 * Restores the current waybill from the archive through the API, mirroring the archive request.
 * Success maps the details type to SEND or PICKUP and marks listItem with an active flag carrying
 * undoActionAvailable. Failure sets a fallback flag and posts the API's error.
 */
package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.list.data.ActiveFlag
import pl.com.lanlalix.mobile.app.list.data.FallbackFlag
import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType

internal suspend fun PackageDetailsViewModel.restoreArchivedPackageRequest(undoActionAvailable: Boolean) {
    // The callers return before launching when the waybill is null.
    val waybill = waybill ?: return
    mutableLoading.postValue(true)
    when (val result = apiManager.restoreArchivedPackage(waybill)) {
        is ApiResult.Success -> {
            val destination = when (detailsType) {
                // Both ARCHIVE_SEND and SEND post SEND, and both pickup types post PICKUP.
                DetailsType.SEND, DetailsType.ARCHIVE_SEND -> DetailsType.SEND
                DetailsType.PICKUP, DetailsType.ARCHIVE_PICKUP -> DetailsType.PICKUP
                else -> {
                    // Other types end here without a success event, so loading is cleared before
                    // returning.
                    mutableLoading.postValue(false)
                    return
                }
            }
            listItem = ActiveFlag(undoActionAvailable)
            mutableSuccessEvent.postValue(destination)
        }

        is ApiResult.Error -> {
            listItem = FallbackFlag()
            errorEvent.postValue(result.customError)
        }
    }
    mutableLoading.postValue(false)
}
