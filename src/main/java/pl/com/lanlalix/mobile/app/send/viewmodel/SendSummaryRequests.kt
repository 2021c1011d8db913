package pl.com.lanlalix.mobile.app.send.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import timber.log.Timber

/**
 * Body of SendSummaryViewModel.loadDataToDisplayDeadline's coroutine: reads the sent package's
 * details and posts the time left until its reservation expires, as text, on deadline. On failure
 * nothing is posted.
 */
internal suspend fun SendSummaryViewModel.loadDeadline(waybill: String) {
    when (val result = apiManager.getSendPackageDetails(waybill)) {
        is ApiResult.Success ->
            deadline.postValue(deadlineRepository.t(result.data?.sending?.reservationExpiryTime?.toInt()))
        is ApiResult.Error ->
            if (Timber.treeCount > 0) {
                Timber.d("unable to get package details after reservation, waybill: $waybill")
            }
    }
}
