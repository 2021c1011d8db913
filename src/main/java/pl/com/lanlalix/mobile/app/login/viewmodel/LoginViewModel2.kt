/*
 * Drives the login form and the sign-in that follows it. The bound login and password LiveData
 * feed private copies and a mediator that enables the button. loginClick validates the fields,
 * calls ApiManager and stores the account and tokens. Then the download helpers cache consents and
 * terms, and a pending event opens either terms or home. Failures leave through errorEvent, and
 * downloadConfigurationWithScope separately raises the single-shot update event.
 */
package pl.com.lanlalix.mobile.app.login.viewmodel

import account.AccountTokenStore
import android.accounts.Account
import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.FormValidator
import app.data.PreferencesStorage
import app.event.SingleLiveEvent
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.CustomError
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.data.dto.activityOpenerFor
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.terms.ui.TermsActivity

class LoginViewModel2(
    private val apiManager: ApiManager,
    private val sharedPrefsHelper: PreferencesStorage,
    private val dpdAuthenticationHelper: AccountTokenStore,
    private val resources: Resources,
    validator: FormValidator,
    private val savedState: SavedStateHandle
    ) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    val isError = MutableLiveData<Boolean>()
    @JvmField
    val loginData = MutableLiveData<String>()
    @JvmField
    val passwordData = MutableLiveData<String>()
    @JvmField
    val loginButtonIsActive = MediatorLiveData<Boolean>()

    /** The login binding's "error": the isError flag, as the layout reads it. */
    @JvmField
    val error: MutableLiveData<Boolean> = isError

    private val validator: FormValidator

    init {
        isLoading.value = false
        isError.value = false

        // The constructor parameter is copied into the property here. isFormValid reads it, so it
        // must be set before any mediator source can fire.
        this.validator = validator

        // These copies feed isFormValid. Neither LiveData has a value yet, so the observers first
        // run when the form writes to it, after the empty-string initializers further down.
        loginData.observeForever { login = it }
        passwordData.observeForever { password = it }

        // The sources deliver only while loginButtonIsActive has an active observer. Any change to
        // either field recomputes the state of the whole form.
        loginButtonIsActive.addSource(loginData) {
            loginButtonIsActive.value = isFormValid
        }
        loginButtonIsActive.addSource(passwordData) {
            loginButtonIsActive.value = isFormValid
        }
    }

    private val _newAppAvailableEvent = SingleLiveEvent<Unit>()
    val newAppAvailableEvent: SingleLiveEvent<Unit> = _newAppAvailableEvent

    private var login = ""
    private var password = ""
    /**
     * The validators return a message on failure and null on success, so each local is true when
     * its field fails. For example, a login that passes (null) and a password that returns a
     * message give false, which disables the button.
     */
    private val isFormValid: Boolean
        get() {
            val isLoginValid = validator.validateLogin(login) != null
            val isPasswordValid: Boolean = validator.validatePassword(password) != null
            return !isLoginValid && !isPasswordValid
        }

    fun downloadConfigurationWithScope() {
        viewModelScope.launch {
            apiManager.getConfig()
            // getConfig stores whether the server's targeted version asks for an update (as the home
            // screen reads it): the log-in screen then offers it.
            if (sharedPrefsHelper.loadAppUpdate()?.shouldShowUpdateDialog == true) {
                _newAppAvailableEvent.value = Unit
            }
        }
    }

    fun loginClick() {
        val validateLogin: String? = validator.validateLogin(loginData.value)
        val validatePass: String? = validator.validatePassword(passwordData.value)
        // If either validator fails, the method stops here without touching isLoading. The message
        // prefers a blank login, then a blank password. So login "a" with an empty password yields
        // empty_password_error, and two non-blank but rejected values yield
        // invalid_login_or_password.
        if (validateLogin != null || validatePass != null) {
            val message =       when {
							                loginData.value.isNullOrBlank() -> R.string.empty_login_error
						                    passwordData.value.isNullOrBlank() -> R.string.empty_password_error
						                    else -> R.string.invalid_login_or_password
						                }.let { resources.getString(it) }
            errorEvent.value = CustomError(

                message,
                HttpURLConnection.HTTP_UNAUTHORIZED,
                null
            )
            return
        }
        isLoading.value = true

        viewModelScope.launch {
            // Offline access is requested only when the stored configuration explicitly enables
            // it; a missing configuration or authentication block counts as false. Null field
            // values are sent as empty strings.
            val loginResponse = apiManager.loginUser(
                loginData.value ?: "",
                passwordData.value ?: "",
                sharedPrefsHelper.loadConfigurationMap()?.authentication?.offlineAccessEnabled == true
            )
            if (loginResponse is ApiResult.Success) {
                // The app's one account holds this login's tokens (as LoginViewModel stores them), so
                // the calls after it are signed and the next start finds the user logged in.
                dpdAuthenticationHelper.clearAccounts()
                dpdAuthenticationHelper.accountManager.addAccountExplicitly(Account("DPD", "pl.com.lanlalix.mobile.app.release"), null, null)
                dpdAuthenticationHelper.saveLogin(loginResponse.data, sharedPrefsHelper.loadConfigurationMap()?.authentication?.offlineAccessEnabled == true)
                handleTermsAndConsent()
            } else if (loginResponse is ApiResult.Error) {
                // Only this branch clears isLoading. On success it stays true while navigation is
                // prepared.
                isLoading.value = false
                // The refusal's message (mapped in ApiManager) is shown as the twin LoginViewModel shows it.
                errorEvent.value = loginResponse.customError
            }

        }
    }

    suspend fun handleTermsAndConsent() {
        // The three downloads run one after another in this coroutine, and each one ignores its
        // own failure. A failed download therefore does not stop the terms check, which may then
        // read older cached values.
        downloadConsentDefinitions()
        downloadUserConsents()
        downloadTerms()

        // Check if terms are accepted
        val isSameTerm = sharedPrefsHelper.preferences.getString("accepted_terms_version", null)
            .equals(sharedPrefsHelper.loadTermsOfUseVersion(), false)

        if (!isSameTerm) { // If version not same, ask to accept
            pendingEvents.value = ActivityOpener(TermsActivity::class.java, null) {
            }
        } else { // terms are accepted go to home
            pendingEvents.value = activityOpenerFor<HomeActivity>(ActivityOpener.FinishMode.REGULAR)
        }
    }

    suspend fun downloadConsentDefinitions() {
        val result = apiManager.getConsentDefinitionList()

        when(result) {
            is ApiResult.Success -> {

                // A success carrying null data leaves the cached list untouched, as an error does.
                result.data?.let {
                    sharedPrefsHelper.saveConsentDefList(it)
                }
            }
            is ApiResult.Error -> {}
        }
    }

    suspend fun downloadTerms() {

        val result = apiManager.getAcceptedTermsVersion()


        when(result) {
            is ApiResult.Success -> {
                // Only the version field of the response is stored. An error or empty response
                // keeps the previous value.
                result.data?.let {
                    sharedPrefsHelper.saveAcceptedTermsVersion(it.version)
                }
            }
            is ApiResult.Error -> {

            }
        }
    }

    suspend fun downloadUserConsents() {
        val result = apiManager.getConsents()


        when(result) {
            is ApiResult.Success -> {
                result.data?.let {
                    sharedPrefsHelper.saveUserConsents(it)
                }

            }
            is ApiResult.Error -> {

            }
        }
    }
}
