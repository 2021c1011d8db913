/*
 * Sets a password for an email address that is already known, through a user update rather than a
 * registration. The caller must assign email before registerClick runs. Both password fields are
 * mirrored into plain strings that feed formValid. registerClick validates both fields and sends
 * an email-and-credential update for the current user. On success it posts a confirm-contact
 * fragment and saves the email through the authentication helper. On failure it posts the error to
 * the base class's errorEvent.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.FormValidator
import app.data.PreferencesStorage
import auth.DpdAuthenticationHelper
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.api.models.enums.UpdateType
import pl.com.lanlalix.mobile.app.base.api.models.requests.UpdateUser
import pl.com.lanlalix.mobile.app.base.api.models.requests.UserEmailAndCredentialUpdateModel
import pl.com.lanlalix.mobile.app.registration.ui.ConfirmContactFragment

class EmailPasswordViewModel(
    sharedPrefsHelper: PreferencesStorage,
    private val apiManager: ApiManager,
    private val dpdAuthenticationHelper: DpdAuthenticationHelper) : BaseViewModel() {

    /**
     * Must be set before registerClick launches the request, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var email: String

    val destination = MutableLiveData<Fragment>()

    val loading = MutableLiveData<Boolean>().apply { value = false }
    var password: String = ""
    val passwordError: MutableLiveData<Int?> = MutableLiveData()
    val passwordInput: MutableLiveData<String> = MutableLiveData<String>().apply {
        // Mirrors each emission into password so formValid and the request can read it without
        // unwrapping the nullable LiveData value.
        observeForever { password = it }
    }
    var repeatPassword: String = ""
    val repeatPasswordError: MutableLiveData<Int?> = MutableLiveData()
    val repeatPasswordInput: MutableLiveData<String> = MutableLiveData<String>().apply {
        observeForever { repeatPassword = it }
    }
    /**
     * Reads the mirrored strings rather than the emitted value, so it relies on the mirroring
     * observers, registered earlier, having run first; e.g. "abc" and "" give false.
     */
    val formValid = MediatorLiveData<Boolean>().apply {
        addSource(passwordInput) { value = password.isNotEmpty() && repeatPassword.isNotEmpty() }
        addSource(repeatPasswordInput) { value = password.isNotEmpty() && repeatPassword.isNotEmpty() }
    }

    fun registerClick() {
        passwordError.value = FormValidator.validatePassword(passwordInput.value)
        repeatPasswordError.value =
            FormValidator.validatePasswordConfirmation(repeatPasswordInput.value, passwordInput.value)

        // Both validators must return null. A mismatched confirmation alone blocks the request.
        if (passwordError.value == null && repeatPasswordError.value == null) {
            viewModelScope.launch {
                // The update type is sent as the enum constant's name string, and only the
                // email-and-credential slot is filled; the email is trimmed and the password is
                // sent as typed.
                val updateRequest = UpdateUser(
                    UpdateType.UserEmailAndCredentialUpdateModel.name,
                    null,
                    UserEmailAndCredentialUpdateModel(
                        email.trim(),
                        password
                    ),
                    null
                )

                // Falls back to the literal "current" when the helper has no user id.
                val userId = dpdAuthenticationHelper.currentUserId() ?: "current"

                val result = apiManager.updateUser(updateRequest, userId)

                when (result) {
                    is ApiResult.Success -> {
                        destination.postValue(ConfirmContactFragment.newInstance(email))

                        // Stored under the "EMAIL_TYPE" key, only after the server accepted the
                        // update.
                        dpdAuthenticationHelper.saveEmailType("EMAIL_TYPE", email)
                    }
                    is ApiResult.Error -> {
                        errorEvent.postValue(result.customError)
                    }
                }

                // Runs after either result branch.
                loading.value = false
            }
        }
    }
}
