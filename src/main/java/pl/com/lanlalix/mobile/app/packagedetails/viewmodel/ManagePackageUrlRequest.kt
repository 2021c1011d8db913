/*
 * Asks the API for the manage link of the current waybill and posts it on the manage URL event,
 * setting loading around the call. A successful response without a link is reported as an error
 * with the generic unknown-error text, while an API failure forwards its own error.
 */
package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.CustomError
import pl.com.lanlalix.mobile.app.release.R

internal suspend fun PackageDetailsViewModel.managePackageUrlRequest() {
    // The callers return before launching when the waybill is null.
    val waybill = waybill ?: return
    mutableLoading.setValue(true)
    val result = apiManager.getManagePackageUrl(waybill)
    when (result) {
        is ApiResult.Success -> {
            val manageUrl = result.data?.link

            if (!manageUrl.isNullOrEmpty()) {
                mutableManageUrlEvent.setValue(result.data?.link)
            } else {
                // The guard means the message string is built only when a Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.e("get package manage url is null or empty, response: ${result.data}")
                }
                errorEvent.setValue(CustomError(resources.getString(R.string.unknown_error)))
            }
        }

        is ApiResult.Error -> {
            if (Timber.treeCount > 0) {
                Timber.e("get package manage url error: ${result.customError}")
            }
            errorEvent.setValue(result.customError)
        }
    }
    mutableLoading.setValue(false)
}
