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
import action.Action
import holder.ValueHolder
import timber.log.Timber

class HomeActivityViewModel(
    private val sharedPrefsHelper: PreferencesStorage,
    private val apiManager: ApiManager,
    private val dpdAuthenticationHelper: AccountTokenStore,
    private val crashlytics: FirebaseCrashlytics
) : BaseViewModel() {
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val unitEvent = SingleLiveEvent<Unit>()
    val actionEvent = MutableLiveData<Action>()

    val unreadNotificationsCount = MutableLiveData<Int>()
    val unreadNotificationsCountLiveData: LiveData<Int> = unreadNotificationsCount

    val userPhone: String? = dpdAuthenticationHelper.contactInfo?.phone

    init {
        ValueHolder.value.get()
        if (sharedPrefsHelper.preferences.getBoolean("first_open", true)) {
            sharedPrefsHelper.preferences.edit().putBoolean("first_open", false).apply()
        }
    }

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

    fun logout(deleteAccountConfirmDialogType: DeleteAccountConfirmDialogType?, deleteResultErrorMsg: String) {
        isLoading.value = true

        viewModelScope.launch {
            FirebaseMessaging.getInstance().deleteToken()

            apiManager.logoutUser()
            sharedPrefsHelper.logout()
            FirebaseMessaging.getInstance().deleteToken()

            dpdAuthenticationHelper.clearAccounts()

            isLoading.value = false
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
                    if (deleteAccountConfirmDialogType != null) {
                        it.putExtra("24", deleteAccountConfirmDialogType.toString())
                        it.putExtra("25", deleteResultErrorMsg)
                    }
                }
            )
        }
    }

    fun markNotificationAsRead(notificationId: String) {
        viewModelScope.launch {
            apiManager.receiveNotification(notificationId, ReceiveNotificationRequest(read = true))
        }
    }

    fun registerUserInNotificationServiceIfTokenIsNotSent() {
        viewModelScope.launch {
            val currentDateTime = LocalDateTime.now()
            val oneWeekAgoDateTime = currentDateTime.minusWeeks(1)
            // register when the FCM token was never sent
            // or more than one week has passed since the last send
            if (!sharedPrefsHelper.preferences.getBoolean("is_token_sent", false) || LocalDateTime.parse(sharedPrefsHelper.preferences.getString("fcm_token_last_send_date", "2022-08-27T12:30:00"), DateTimeFormatter.ISO_DATE_TIME).isBefore(oneWeekAgoDateTime)) {
                apiManager.registerUserInNotificationService()
            }
        }
    }

    fun updateAnalyticsContactFlags() {
        val emailExists = dpdAuthenticationHelper.contactInfo?.email != null
        val phoneExists = dpdAuthenticationHelper.contactInfo?.phone != null
        crashlytics.setCustomKey("IS_EMAIL", emailExists.toString())
        crashlytics.setCustomKey("IS_PHONE", phoneExists.toString())
    }

    fun updateUnreadNotificationsCounter() {
        viewModelScope.launch {
            val unreadNotificationsCountResult = apiManager.getUnreadNotificationsCount()

            if (unreadNotificationsCountResult is ApiResult.Success) {
                val unreadNotificationsCounter = unreadNotificationsCountResult.data
                    ?.removeSurrounding(delimiter = "\"")
                    ?.toInt() ?: 0
                this@HomeActivityViewModel.unreadNotificationsCount.postValue(unreadNotificationsCounter)
            } else if (unreadNotificationsCountResult is ApiResult.Error) {
                if (Timber.treeCount > 0) {
                    Timber.d("get unread notifications count error: $unreadNotificationsCountResult")
                }
                this@HomeActivityViewModel.unreadNotificationsCount.postValue(0)
            }
        }
    }
}
