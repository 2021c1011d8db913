package pl.com.lanlalix.mobile.app.send.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.data.PreferencesStorage
import deadline.SendDeadlineRepository
import pl.com.lanlalix.mobile.app.base.api.models.responses.sending.Sending

/**
 * The time-left include of the send summary (package_details_item_time_left), fed from the sent
 * parcel's sending part that [SendSummaryViewModel.deadline] carries: the reservation expiry date,
 * the time-left text, the bar colour and the bar fill. Like the parcel details, the reservation is
 * measured against the send limit (172800 seconds when the configuration gives none) with a
 * warning level of 0.5 when none is configured.
 */
object SendSummaryDeadline {

    @JvmStatic
    fun expiryDate(deadline: LiveData<*>): LiveData<String?> =
        sending(deadline).map { it?.reservationExpiryDate }

    @JvmStatic
    fun timeLeftText(deadline: LiveData<*>, helper: SendDeadlineRepository): LiveData<String?> =
        sending(deadline).map { helper.t(seconds(it)) }

    @JvmStatic
    fun barColor(deadline: LiveData<*>, helper: SendDeadlineRepository, preferences: PreferencesStorage): LiveData<Int?> =
        sending(deadline).map {
            val configuration = preferences.loadConfigurationMap()
            helper.m(seconds(it), configuration?.maxSendTimeSeconds ?: 172800, configuration?.reservationExpiryTimeWarningLevel ?: 0.5f)
        }

    @JvmStatic
    fun barFill(deadline: LiveData<*>, helper: SendDeadlineRepository, preferences: PreferencesStorage): LiveData<Int?> =
        sending(deadline).map {
            helper.l(preferences.loadConfigurationMap()?.maxSendTimeSeconds ?: 172800, seconds(it))
        }

    @Suppress("UNCHECKED_CAST")
    private fun sending(deadline: LiveData<*>): LiveData<Sending?> = deadline as LiveData<Sending?>

    private fun seconds(sending: Sending?): Int? = sending?.reservationExpiryTime?.toInt()
}
