/*
 * Backs the home screen: each action launches a coroutine in viewModelScope that calls ApiManager,
 * then reports through LiveData fields the screen observes, with failures going to the inherited
 * errorEvent. Account deletion feeds into logout, which clears the remote session, local
 * preferences, stored accounts and crash-report identity before posting navigation to
 * LoginActivity through pendingEvents. Preferences hold state shared across calls: the first-open
 * flag, the token-send flag and date, the saved configuration and per-tag timestamps. Single-shot
 * events carry package details and update offers, while the unread counter is a plain LiveData
 * that keeps its last value.
 */
package pl.com.lanlalix.mobile.app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.PreferencesStorage
import app.event.SingleLiveEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import id.LoginData
import account.AccountTokenStore
import io.shipbook.shipbooksdk.Networking.SessionManager
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.ReceiveNotificationRequest
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.home.ui.DeleteAccountConfirmDialogType
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import app.menu.items.MenuAction
import holder.ValueHolder
import timber.log.Timber
import app.packagedetails.OpenPackageDetailsDto
import java.util.Date
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints
import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum

class HomeActivityViewModel(
    val sharedPrefsHelper: PreferencesStorage,
    private val apiManager: ApiManager,
    private val dpdAuthenticationHelper: AccountTokenStore,
    private val crashlytics: FirebaseCrashlytics
) : BaseViewModel() {
    /**
     * True only while logout runs; it is set on the calling thread before the coroutine starts and
     * reset once stored accounts are cleared.
     */
    @JvmField
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val unitEvent = SingleLiveEvent<Unit>()
    @JvmField
    val redirectEvents = MutableLiveData<MenuAction>()

    /**
     * Written with postValue by the counter refresh; notificationsCounterLive exposes this same
     * object as read-only LiveData.
     */
    val unreadNotificationsCount = MutableLiveData<Int>()
    val notificationsCounterLive: LiveData<Int> = unreadNotificationsCount

    /**
     * Read once when the model is built, so later changes to the stored contact info do not reach
     * it.
     */
    val userPhone: String? = dpdAuthenticationHelper.contactInfo?.phone

    /** A package the home screen opens in details once its details have been fetched. */
    val registrationEvents = SingleLiveEvent<OpenPackageDetailsDto>()
    val registrationEventsLive: LiveData<OpenPackageDetailsDto> = registrationEvents

    /** Posted when the saved configuration says a newer app version should be offered. */
    val downloadEvents = SingleLiveEvent<Unit>()
    val downloadEventsLive: LiveData<Unit> = downloadEvents

    /** Set by the home screen when this app version's "what's new" screen has not been shown. */
    val showWhatsNewEvent = SingleLiveEvent<Unit>()
    val readEventsLive: LiveData<Unit> = showWhatsNewEvent

    /**
     * Flips first_open to false on the first creation; later creations find it false and write
     * nothing.
     */
    init {
        ValueHolder.value.get()
        if (sharedPrefsHelper.preferences.getBoolean("first_open", true)) {
            sharedPrefsHelper.preferences.edit().putBoolean("first_open", false).apply()
        }
    }

    /**
     * A 400 or 409 reply still logs the user out as a partial deletion and forwards the server
     * message, while any other error code goes to errorEvent and leaves the session intact.
     * Success logs out as a full deletion with an empty message.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            val deleteAccountResult = apiManager.deleteAccount()

            when (deleteAccountResult) {
                is ApiResult.Error -> {
                    when (deleteAccountResult.customError.code) {
                        400, 409 -> {
                            logout(DeleteAccountConfirmDialogType.PARTIAL_DELETION, deleteAccountResult.customError.msg)
                        }
                        else -> {
                            errorEvent.value = deleteAccountResult.customError
                        }
                    }
                }
                is ApiResult.Success -> {
                    logout(DeleteAccountConfirmDialogType.FULL_DELETION, "")
                }
            }
        }
    }

    /**
     * With the defaults, a plain logout adds no extras to the login intent; the deletion paths
     * pass the dialog type and message so both travel with the navigation.
     */
    fun logout(deleteAccountConfirmDialogType: DeleteAccountConfirmDialogType? = null, deleteResultErrorMsg: String = "") {
        isLoading.value = true

        viewModelScope.launch {
            FirebaseMessaging.getInstance().deleteToken()

            apiManager.logoutUser()
            sharedPrefsHelper.logout()
            FirebaseMessaging.getInstance().deleteToken()

            dpdAuthenticationHelper.clearAccounts()

            isLoading.value = false
            // Replaces the crash-report user id and forces both contact flags to false, the same
            // keys that updateContactInfoFlags sets from stored contact info.
            crashlytics.setUserId("User logged out")
            crashlytics.setCustomKey("IS_EMAIL", false.toString())
            crashlytics.setCustomKey("IS_PHONE", false.toString())
            SessionManager.e = null
            SessionManager.i = null
            if (SessionManager.b() != null) {
                SessionManager.h = LoginData(SessionManager.b()!!.id, SessionManager.b()!!.key)
            }
            SessionManager.c()
            // Navigate to LoginActivity
            pendingEvents.value = ActivityOpener(
                LoginActivity::class.java,
                ActivityOpener.FinishMode.AFFINITY,
                {
                    // Only deletion flows add extras: key 24 gets the enum name, for example
                    // PARTIAL_DELETION, and key 25 the server message, which is empty after a full
                    // deletion.
                    if (deleteAccountConfirmDialogType != null) {
                        putExtra("24", deleteAccountConfirmDialogType.toString())
                        putExtra("25", deleteResultErrorMsg)
                    }
                }
            )
        }
    }

    /**
     * The result of the read receipt is not inspected, so a failed call leaves nothing in this
     * model's state or events.
     */
    fun markNotificationAsRead(notificationId: String) {
        viewModelScope.launch {
            apiManager.receiveNotification(notificationId, ReceiveNotificationRequest(read = true))
        }
    }

    fun registerNotificationToken() {
        viewModelScope.launch {
            val currentDateTime = LocalDateTime.now()
            // Re-registers when is_token_sent is false, in which case the stored date is never
            // parsed, or when the last send date falls before now minus one week. For example, a
            // send eight days ago is before the cutoff and triggers registration; one six days ago
            // does not.
            val oneWeekAgoDateTime = currentDateTime.minusWeeks(1)
            // register when the FCM token was never sent
            // or more than one week has passed since the last send
            if (!sharedPrefsHelper.preferences.getBoolean("is_token_sent", false) || LocalDateTime.parse(sharedPrefsHelper.preferences.getString("fcm_token_last_send_date", "2022-08-27T12:30:00"), DateTimeFormatter.ISO_DATE_TIME).isBefore(oneWeekAgoDateTime)) {
                apiManager.registerUserInNotificationService()
            }
        }
    }

    /**
     * A null contact info makes both flags false, as does a contact info that lacks the email or
     * phone.
     */
    fun updateContactInfoFlags() {
        val emailExists = dpdAuthenticationHelper.contactInfo?.email != null
        val phoneExists = dpdAuthenticationHelper.contactInfo?.phone != null
        crashlytics.setCustomKey("IS_EMAIL", emailExists.toString())
        crashlytics.setCustomKey("IS_PHONE", phoneExists.toString())
    }

    /**
     * Both success and error publish a value, so observers get a number after every refresh that
     * ends in one of them.
     */
    fun updateUnreadNotificationsCounter() {
        viewModelScope.launch {
            val unreadNotificationsCountResult = apiManager.getUnreadNotificationsCount()

            if (unreadNotificationsCountResult is ApiResult.Success) {
                // The body arrives as text that may be wrapped in double quotes: a quoted 5 is
                // stripped to 5 and parsed, and a null body counts as 0.
                val unreadNotificationsCounter = unreadNotificationsCountResult.data
                    ?.removeSurrounding(delimiter = "\"")
                    ?.toInt() ?: 0
                this@HomeActivityViewModel.unreadNotificationsCount.postValue(unreadNotificationsCounter)
            } else if (unreadNotificationsCountResult is ApiResult.Error) {
                // The log message is built only when at least one Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.d("get unread notifications count error: $unreadNotificationsCountResult")
                }
                // An error resets the counter to 0 rather than keeping the last count.
                this@HomeActivityViewModel.unreadNotificationsCount.postValue(0)
            }
        }
    }

    /**
     * Fetches the details of a package opened from a notification, in the push context of its
     * list, and hands them to the home screen with whether the package is archived.
     */
    fun openPackageDetails(waybill: String, type: DetailsType, openDetailsFromNotification: Boolean) {
        viewModelScope.launch {
            // Sender and sender-archive contexts use the send endpoint and the SEND context; every
            // other context goes to the pickup endpoint and PICKUP.
            val isSend = type.context == PackageServicesEndpoints.Context.SENDER ||
                type.context == PackageServicesEndpoints.Context.SENDER_ARCHIVE
            val result = if (isSend) {
                apiManager.getPushSendPackageDetails(waybill)
            } else {
                apiManager.getPushPickupPackageDetails(waybill)
            }
            when (result) {
                is ApiResult.Success -> {
                    // A null isArchive flag counts as not archived.
                    val details = result.data
                    registrationEvents.value = OpenPackageDetailsDto(
                        waybill,
                        details,
                        if (isSend) PackageContextEnum.SEND else PackageContextEnum.PICKUP,
                        details.isArchive == true,
                        openDetailsFromNotification
                    )
                }
                is ApiResult.Error -> {
                    errorEvent.value = result.customError
                }
            }
        }
    }

    /** Downloads and saves the configuration, then offers the update when it is due. */
    fun downloadConfiguration() {
        viewModelScope.launch {
            // Only a successful fetch goes on; an error is dropped without touching stored state
            // or posting an event.
            val configResult = apiManager.getConfig()
            if (configResult is ApiResult.Success) {
                configResult.data?.let { sharedPrefsHelper.saveConfig(it) }
                // The update check reads the stored configuration, so after a success with no body
                // it still answers from whatever was saved before.
                if (sharedPrefsHelper.loadAppUpdate()?.shouldShowUpdateDialog == true) {
                    downloadEvents.value = Unit
                }
            }
        }
    }

    /** Stamps the time a list was last shown under its tag; a null tag stamps nothing. */
    fun saveWaybillTimestamp(tag: String?) {
        if (tag != null) {
            sharedPrefsHelper.saveDate(tag, Date())
        }
    }
}
