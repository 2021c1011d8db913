/*
 * Registers a new account from an email address and a password chosen on this screen. The caller
 * must assign email before registerClick. The password fields are mirrored into strings that feed
 * formValid, as in the email-password flow. When both validators pass, registerClick sends an
 * email-based RegisterRequest with loading held true for the duration. On success it posts a
 * CodeFragment and hands the returned data to the authentication helper as a user code. On failure
 * it posts the error to errorEvent.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.FormValidator
import app.data.PreferencesStorage
import auth.DpdAuthenticationHelper
import fragments.CodeFragment
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.api.models.enums.RegisterType
import pl.com.lanlalix.mobile.app.base.api.models.requests.EmailBasedUserRegistrationModel
import pl.com.lanlalix.mobile.app.base.api.models.requests.RegisterRequest

class PasswordViewModel(
    sharedPrefsHelper: PreferencesStorage,
    private val apiManager: ApiManager,
    private val dpdAuthenticationHelper: DpdAuthenticationHelper
) : BaseViewModel() {
    /**
     * Must be set before registerClick launches the request, otherwise building the registration
     * model throws UninitializedPropertyAccessException.
     */
    lateinit var email: String

    val destination = MutableLiveData<Fragment>()

    val loading = MutableLiveData<Boolean>().apply { value = false }
    var password: String = ""
    val passwordError: MutableLiveData<Int?> = MutableLiveData()
    val passwordInput: MutableLiveData<String> = MutableLiveData<String>().apply {
        observeForever { password = it }
    }
    var repeatPassword: String = ""
    val repeatPasswordError: MutableLiveData<Int?> = MutableLiveData()
    val repeatPasswordInput: MutableLiveData<String> = MutableLiveData<String>().apply {
        observeForever { repeatPassword = it }
    }
    /**
     * True only when both mirrored fields are non-empty, e.g. "pw" and "pw" give true; matching
     * and strength are checked only on click.
     */
    val formValid = MediatorLiveData<Boolean>().apply {
        addSource(passwordInput) { value = password.isNotEmpty() && repeatPassword.isNotEmpty() }
        addSource(repeatPasswordInput) { value = password.isNotEmpty() && repeatPassword.isNotEmpty() }
    }

    fun registerClick() {
        passwordError.value = FormValidator.validatePassword(passwordInput.value)
        repeatPasswordError.value =
            FormValidator.validatePasswordConfirmation(repeatPasswordInput.value, passwordInput.value)

        // A request is sent only when both error codes are null. Otherwise the errors stay in the
        // LiveData fields for the view to show.
        if (passwordError.value == null && repeatPasswordError.value == null) {
            viewModelScope.launch {
                loading.value = true
                // The email is passed as stored, untrimmed, together with the mirrored password.
                val emailBased = EmailBasedUserRegistrationModel(
                    email,
                    password
                )

                // Only the email-based slot is filled; the type argument tells the server which
                // slot to read.
                val request = RegisterRequest(
                    emailBased,
                    null,
                    RegisterType.EmailBasedUserRegistrationModel
                )

                when (val result = apiManager.register(request)) {
                    is ApiResult.Success -> {
                        destination.postValue(CodeFragment())
                        // The returned data is saved under the same registration type that was
                        // sent.
                        dpdAuthenticationHelper.saveUserCode(result.data, RegisterType.EmailBasedUserRegistrationModel)
                    }
                    is ApiResult.Error -> {
                        errorEvent.postValue(result.customError)
                    }
                }

                // Clears the flag that was set before the request, whichever branch ran.
                loading.value = false
            }
        }
    }

}
