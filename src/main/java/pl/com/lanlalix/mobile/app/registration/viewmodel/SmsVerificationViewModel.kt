/*
 * Checks a six-digit SMS code and then, depending on the stored email_registration_flow_type flag,
 * either registers a new phone-based user or updates the current user's phone. smsCode is observed
 * forever by smsCodeListener, which keeps smsCodeError current, and onPhoneGenerated can fill
 * smsCode from a received SMS. onNextClick checks the code length and launches the matching
 * request. Registration then stores the user code and fetches an offline token, while the update
 * stores only the phone. Both paths end by setting registrationCompleted, and failures are
 * reported through errorEvent.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel

import account.AccountTokenStore
import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.PreferencesStorage
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.ComponentHolder
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.CustomError
import pl.com.lanlalix.mobile.app.base.api.models.enums.RegisterType
import pl.com.lanlalix.mobile.app.base.api.models.requests.PhoneBasedUserRegistrationModel
import pl.com.lanlalix.mobile.app.base.api.models.requests.RegisterRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.UpdateUser
import pl.com.lanlalix.mobile.app.base.api.models.requests.UserPhoneUpdateModel
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserCode
import pl.com.lanlalix.mobile.app.base.extensions.SmsValidationResult
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.registration.helper.ResendCodeHelper
import pl.com.lanlalix.mobile.app.release.R

class SmsVerificationViewModel(
        val sharedPrefsHelper: PreferencesStorage,
        private val apiManager: ApiManager,
        private val dpdAuthenticationHelper: AccountTokenStore,
        private val resources: Resources,
        resendHelperFactory: ComponentHolder,
        stateHandle: SavedStateHandle,
) : BaseViewModel() {

    // data
    @JvmField
    val isLoading = MutableLiveData(false)
    /**
     * True only while the coroutine started by onNextClick runs.
     */
    val isSubmitting = MutableLiveData(false)
    val phoneEvent = SingleLiveEvent<String>()

    @JvmField
    val phoneNumber = MutableLiveData<String>()
    @JvmField
    val phoneNumberValid = MediatorLiveData<String>().apply {
        addSource(phoneNumber) { value = it.orEmpty() }
    }

    @JvmField
    val smsCodeError = MutableLiveData<Int?>()
    val tokenObtained = SingleLiveEvent<Unit>()

    val phoneUpdated = SingleLiveEvent<String>()
    /**
     * Set true after either path succeeds. On the registration path this happens even if the
     * offline token request fails.
     */
    val registrationCompleted = MutableLiveData<Boolean>()
    @JvmField
    val smsCodeSent = MutableLiveData<Boolean>()

    @JvmField
    val smsCode = MutableLiveData<String>().apply {
        value = ""
        // Because the value is set first, the listener receives "" as soon as it is registered, so
        // smsCodeError starts as wrong_sms_code_length.
        observeForever(::smsCodeListener)
    }

    /**
     * Built with this view model and the state handle, plus its own Resources and a new ApiManager
     * taken from appComponent, not the constructor's instances.
     */
    @JvmField
    val resendHelper: ResendCodeHelper = resendHelperFactory.appComponent.let { component ->
        ResendCodeHelper(
            this,
            stateHandle,
            component.component.resourcesProvider.get() as Resources,
            component.component.createApiManager(),
            1,
        )
    }

    fun onNextClick() {
        val code = smsCode.value
        // Only the length is checked. For example, "12345" gives TO_SHORT, "1234567" gives
        // TO_LONG, and "12a456" gives SUCCESS.
        val arg = when {
            code == null -> SmsValidationResult.EMPTY
            code.isEmpty() -> SmsValidationResult.EMPTY
            code.length > 6 -> SmsValidationResult.TO_LONG
            code.length < 6 -> SmsValidationResult.TO_SHORT
            else -> SmsValidationResult.SUCCESS
        }

        when(arg) {
            SmsValidationResult.SUCCESS -> {
                // Set before the launch and cleared after whichever branch finishes, including the
                // early returns inside them.
                isSubmitting.postValue(true)
                viewModelScope.launch {
                    // RegistrationViewModel writes false to this key before sending the SMS. Only
                    // a stored true leads to updateUser.
                    if (sharedPrefsHelper.preferences.getBoolean("email_registration_flow_type", false)) {
                        updateUser()
                    } else {
                        registerByPhone()
                    }
                    isSubmitting.postValue(false)
                }
            }
            // No message is set here, but smsCodeListener has already set wrong_sms_code_length
            // for any length other than six.
            SmsValidationResult.TO_LONG -> {}
            SmsValidationResult.TO_SHORT ->  smsCodeError.value = R.string.wrong_sms_code_length
            SmsValidationResult.EMPTY ->  smsCodeError.value = R.string.empty_sms_code_error_message
            SmsValidationResult.WRONG_LENGTH -> {}
        }
    }

    private suspend fun getOfflineToken(userCode: UserCode?) {
        // A null user code or null phone ends the call silently: no token is saved and no event
        // fires.
        userCode ?: return
        val phoneNumber = phoneNumber.value ?: return
        when (val offlineTokenResult = apiManager.offlineToken(userCode)) {
            is ApiResult.Success -> {
                val tokenInfo = offlineTokenResult.data
                // The login is saved with true as the second argument, then the phone is stored,
                // and tokenObtained fires last.
                dpdAuthenticationHelper.saveLogin(tokenInfo, true)
                dpdAuthenticationHelper.setPhone(phoneNumber)
                tokenObtained.postValue(Unit)
            }
            is ApiResult.Error -> {
                errorEvent.postValue(offlineTokenResult.customError)
            }
        }
    }

    private suspend fun registerByPhone() {
        val phoneNumber = phoneNumber.value ?: return

        when (val result = apiManager.register(
                RegisterRequest(
                        null,
                        PhoneBasedUserRegistrationModel(
                                phoneNumber,
                                smsCode.value,
                        ),
                        RegisterType.PhoneBasedUserRegistrationModel
                )
        )) {
            is ApiResult.Success -> {
                // The user code is stored before the offline token is requested with it.
                dpdAuthenticationHelper.storeUserCode(result.data, RegisterType.PhoneBasedUserRegistrationModel)
                getOfflineToken(result.data)
                // viewModelScope runs on the main thread, so this setValue is delivered at once.
                // The postValue calls made in getOfflineToken are delivered on a later pass, so
                // observers may see registrationCompleted before tokenObtained.
                registrationCompleted.value = true
            }
            is ApiResult.Error -> {
                // Every registration failure becomes the same invalid-code message with 400. The
                // server's own customError is dropped.
                errorEvent.postValue(CustomError(
                    resources.getString(R.string.invalid_sms_verification_cod_error_dialog),
                    400,
                    null
                ))
            }
        }
    }

    private suspend fun updateUser() {
        val phoneNumber = phoneNumber.value ?: return

        val updateRequest = UpdateUser(
                "UserPhoneUpdateModel",
                null,
                null,
                UserPhoneUpdateModel(
                        phoneNumber,
                        this.smsCode.value,
                )
        )

        // The update targets the "current" user and carries the phone together with the typed
        // code.
        when (val result = apiManager.updateUser(updateRequest, "current")) {
            is ApiResult.Success -> {
                // No token is fetched on this path. Only the local phone is updated and reported.
                dpdAuthenticationHelper.setPhone(phoneNumber)
                phoneUpdated.postValue(phoneNumber)
                registrationCompleted.value = true
            }
            is ApiResult.Error -> {
                errorEvent.postValue(CustomError(
                    resources.getString(R.string.invalid_sms_verification_cod_error_dialog),
                    400,
                    null
                ))
            }
        }
    }

    private fun smsCodeListener(smsCode: String?) {
        // Null is ignored. Any other length than six, such as "12345" or "1234567", sets the
        // length error, and exactly six characters clears it, digits or not.
        if (smsCode == null) return
        when {
            smsCode.length != 6 -> {
                smsCodeError.value = R.string.wrong_sms_code_length
            }
            else -> {
                smsCodeError.value = null
            }
        }
    }

    /**
     * Called with the text of the SMS the SMS Retriever caught: its six-digit code is put into
     * smsCode, as if typed. A message without such a code changes nothing.
     */
    fun onPhoneGenerated(message: String) {
        // Only the first run of six digits is taken. In "code 1234567", "123456" is used, and
        // setting the value triggers smsCodeListener.
        Regex("\\d{6}").find(message)?.let { smsCode.value = it.value }
    }

}
