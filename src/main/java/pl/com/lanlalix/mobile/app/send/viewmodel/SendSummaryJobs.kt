package pl.com.lanlalix.mobile.app.send.viewmodel

import app.event.SingleLiveEvent
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import timber.log.Timber

/**
 * The job SendSummaryViewModel.loadDataToDisplayDeadline launches: the sent parcel's details are
 * looked up by its waybill and their sending part (reservation expiry time and date) goes out on
 * deadline. On failure nothing is posted and the failure is only logged.
 */
suspend fun SendSummaryViewModel.loadDeadline(waybill: String) {
    val result = apiManager.getSendPackageDetails(waybill)
    if (result is ApiResult.Success) {
        deadline.postValue(result.data?.sending)
    } else if (result is ApiResult.Error) {
        if (Timber.treeCount > 0) {
            Timber.d("unable to get package details after reservation, waybill: $waybill")
        }
    }
}

/** The job SendSummaryViewModel.sendLaterButtonClick launches. */
suspend fun SendSummaryViewModel.postSendLater() {
    sendLaterEvent.postValue(Unit)
}

/** The job SendSummaryViewModel.sendNowButtonClick launches. */
suspend fun SendSummaryViewModel.postSendNow() {
    sendNowEvent.postValue(Unit)
}

/** "Send later": back to the home screen's sent-parcels tab. */
val SendSummaryViewModel.goToDashboard: SingleLiveEvent<*>
    get() = sendLaterEvent

/** "Show the locker": navigation to the reserved locker. */
val SendSummaryViewModel.showDeliveryPoint: SingleLiveEvent<*>
    get() = navigation
