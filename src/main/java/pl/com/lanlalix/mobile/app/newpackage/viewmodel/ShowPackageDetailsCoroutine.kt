/*
 * Builds a suspend body that turns on the progress flag and asks the API manager for the waybill's
 * details. It then routes the result into view-model events and turns the flag off again.
 */
package pl.com.lanlalix.mobile.app.newpackage.viewmodel

import kotlinx.coroutines.CoroutineScope
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import timber.log.Timber

// Loads the details of a sent package; on failure the waybill is reported through the error event.
internal fun showPackageDetailsCoroutine(
    viewModel: NewPackageActivityViewModel,
    waybill: String
): suspend CoroutineScope.() -> Unit = {
    viewModel.progressVisible.value = true
    val result = viewModel.apiManager.getSendPackageDetails(waybill)
    if (result is ApiResult.Success) {
        // A success carrying null data fires no event, so the caller sees only the progress flag
        // reset.
        if (result.data != null) {
            viewModel.waybillEvent.value = waybill
        }
    } else if (result is ApiResult.Error) {
        viewModel.packageDetailsErrorEvent.value = waybill
        val ex = result.customError.ex
        // The debug log line is written only when at least one Timber tree is planted.
        if (Timber.treeCount > 0) {
            Timber.d(ex, "Get package details after native send error")
        }
    }
    viewModel.progressVisible.value = false
}
