/*
 * Starts registration from a phone entry. phoneInput is observed forever: loginDataObserver keeps
 * a trimmed copy in phoneNumber, and nextButtonEnabled follows whether the input is empty.
 * registerClick validates the input and launches handlePhoneFlow, which writes the
 * email_registration_flow_type flag, sends the SMS and, on success, emits the fragment chosen by
 * getNextFragment. SmsVerificationViewModel reads the same preference key to choose between
 * registering and updating the user.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.FormValidator
import app.data.PreferencesStorage
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.extensions.addPolishPrefix
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.registration.ui.PasswordFragment
import pl.com.lanlalix.mobile.app.registration.ui.VerificationFragmentFactory

class RegistrationViewModel(
    private val apiManager: ApiManager,
    private val sharedPrefsHelper: PreferencesStorage,
    private val phoneHelper: FormValidator,
) : BaseViewModel() {

    /**
     * Trimmed copy of phoneInput. A null input leaves the previous value in place.
     */
    var phoneNumber: String? = ""

    @JvmField
    val phoneInput = MutableLiveData<String>().apply {
        // Observed without a lifecycle, so phoneNumber follows the input even when no screen is
        // observing.
        observeForever(::loginDataObserver)
    }
    @JvmField
    val phoneValidationResult = MutableLiveData<String?>()
    @JvmField
    val loading = MutableLiveData<Boolean>().apply {
        value = false
    }
    val navigateEvent = SingleLiveEvent<BaseFragment<*, *>>()

    @JvmField
    val nextButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(phoneInput, ::nextButtonObserver)
    }

    fun registerClick() {
        phoneValidationResult.value = phoneHelper.validateLogin(phoneInput.value)
        // A null result from validateLogin means the input passed.
        if (phoneValidationResult.value == null) {
            viewModelScope.launch {
                // The request uses the trimmed phoneNumber, not the raw phoneInput that was
                // validated.
                phoneNumber?.let { handlePhoneFlow(it) }
            }
        }
    }

    private suspend fun handlePhoneFlow(phone: String) {
        // Writing false before the request makes getNextFragment below return the SMS verification
        // fragment. It also makes SmsVerificationViewModel, which reads this key, take its
        // registerByPhone path.
        sharedPrefsHelper.preferences.edit().putBoolean("email_registration_flow_type", false).apply()
        val userPhone = phoneHelper.normalizeValue(phone).addPolishPrefix()
        when (val result = apiManager.sendSms(userPhone)) {
            is ApiResult.Success -> {
                navigateEvent.postValue(getNextFragment())
            }
            is ApiResult.Error -> {
                errorEvent.postValue(result.customError)
            }
        }
    }

    fun getNextFragment(): BaseFragment<*, *> {
        val emailLogin = phoneNumber?.let { phoneHelper.normalizeValue(it) }
        // PasswordFragment is chosen only when the stored flag is true. Its email argument is the
        // normalized value without addPolishPrefix.
        return if (sharedPrefsHelper.preferences.getBoolean("email_registration_flow_type", false)) {
            return PasswordFragment().apply {
                arguments = bundleOf(
                    "email" to emailLogin
                )
            }
        } else {
            // The number is derived the same way as the one handlePhoneFlow sent the SMS to:
            // normalizeValue, then addPolishPrefix.
            VerificationFragmentFactory.newSmsVerificationFragment(emailLogin?.addPolishPrefix())
        }
    }

    private fun loginDataObserver(phone: String?) {
        // The elvis return means a null input keeps the last number rather than clearing it.
        phoneNumber = phone?.trim() ?: return
    }

    private fun nextButtonObserver(login: String?) {
        // The button is enabled for any non-empty raw text, even whitespace or text that
        // validateLogin later rejects.
        nextButtonEnabled.value = !login.isNullOrEmpty()
    }
}
