/*
 * Fetches a package's reservation details by waybill and turns its expiry fields into four
 * observable values for a summary screen, and relays the send-now and send-later taps as events.
 * loadDataToDisplayDeadline must be called before those expiry values receive anything. A failed
 * request only writes a debug log, so the expiry values get no new data from that call.
 */
package pl.com.lanlalix.mobile.app.send.viewmodel

import androidx.lifecycle.viewModelScope
import bg.RemainingTimeFormatter
import if_.DpdAuthenticationHelper
import kotlinx.coroutines.launch
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import app.event.SingleLiveEvent
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel

class SendSummaryViewModel(
    authHelper: DpdAuthenticationHelper,
    private val apiManager: ApiManager,
    private val timeBarUtils: RemainingTimeFormatter
) : BaseViewModel() {
    val sendNowEvent = SingleLiveEvent<Unit>()
    val sendLaterEvent = SingleLiveEvent<Unit>()
    val cancelEvent = SingleLiveEvent<Unit>()
    val reservationExpiryDate = SingleLiveEvent<String?>()
    val expiryTimeLeft = SingleLiveEvent<String?>()
    val expiryWarningTime = SingleLiveEvent<Int?>()
    val expiryTimeRemaining = SingleLiveEvent<Int?>()

    /**
     * All three formatted values come from the same reservationExpiryTime, converted to Int; if
     * data, sending or the time is missing, each formatter receives null, and a missing date posts
     * null.
     */
    fun loadDataToDisplayDeadline(waybill: String) {
        viewModelScope.launch {
            val result = apiManager.getSendPackageDetails(waybill)
            if (result is ApiResult.Success) {
                reservationExpiryDate.postValue(result.data?.sending?.reservationExpiryDate)
                expiryTimeLeft.postValue(timeBarUtils.formatTimeLeft(result.data?.sending?.reservationExpiryTime?.toInt()))
                // The fixed 172800 is passed to formatWarningTime together with the remaining
                // time.
                expiryWarningTime.postValue(timeBarUtils.formatWarningTime(result.data?.sending?.reservationExpiryTime?.toInt(), 172800))
                expiryTimeRemaining.postValue(timeBarUtils.formatTimeRemaining(result.data?.sending?.reservationExpiryTime?.toInt()))
            } else if (result is ApiResult.Error) {
                // Checking treeCount skips building the log string when no Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.d("unable to get package details after reservation, waybill: $waybill")
                }
            }
        }
    }

    fun sendLaterButtonClick() {
        if (Timber.treeCount > 0) {
            Timber.d("Send later clicked")
        }
        // Posting inside a viewModelScope coroutine means the event is not emitted once the
        // ViewModel is cleared and its scope cancelled.
        viewModelScope.launch {
            sendLaterEvent.postValue(Unit)
        }
    }

    fun sendNowButtonClick() {
        if (Timber.treeCount > 0) {
            Timber.d("Send now clicked")
        }
        viewModelScope.launch {
            sendNowEvent.postValue(Unit)
        }
    }
}
