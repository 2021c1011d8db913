/*
 * Drives the login screen. Text inputs feed the login and password fields and an enabled flag, and
 * a click validates them. It then signs in through the API manager and stores the returned tokens
 * in an Android account. Finally it fetches configuration, consent and terms data before choosing
 * the next screen. Results reach the UI only through LiveData: loading, loginAttempted, and the
 * base class's errorEvent and pendingEvents.
 */
package pl.com.lanlalix.mobile.app.login.viewmodel

import android.accounts.Account
import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.FormValidator
import app.data.PreferencesStorage
import auth.DpdAuthenticationHelper
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.CustomError
import pl.com.lanlalix.mobile.app.base.api.models.responses.Config
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentDefList
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentsList
import pl.com.lanlalix.mobile.app.base.api.models.responses.TermsVersion
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.data.dto.activityOpenerFor
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.terms_consent.ui.TermsAndConsentsActivity

class LoginViewModel(
        private val apiManager: ApiManager,
        private val sharedPrefsHelper: PreferencesStorage,
        private val dpdAuthenticationHelper: DpdAuthenticationHelper,
        private val resources: Resources
) : BaseViewModel() {
    val loginAttempted = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Mirrors of the input LiveData, kept current by the observers in init; the send path reads
     * these, while validation reads the LiveData values directly.
     */
    var login: String? = ""
    var password: String? = ""
    val loading = MutableLiveData<Boolean>().apply { value = false }
    val loginInput = MutableLiveData<String>()
    val passwordInput = MutableLiveData<String>()
    /**
     * True only when both fields hold non-blank text; for example login "a" with password " "
     * gives false.
     */
    val loginEnabled = MediatorLiveData<Boolean>()

    init {
        // observeForever has no lifecycle owner, so these observers stay attached for as long as
        // the LiveData objects live.
        loginInput.observeForever {
            login = it
        }
        passwordInput.observeForever {
            password = it
        }
        loginEnabled.apply {
            // Both sources recompute from the mirrored fields rather than from their own argument,
            // so the flag reflects both inputs whichever one changed.
            addSource(loginInput) { value = !login.isNullOrBlank() && !password.isNullOrBlank() }
            addSource(passwordInput) { value = !login.isNullOrBlank() && !password.isNullOrBlank() }
        }
    }

    /**
     * Downloads run one after another in the calling coroutine, so the routing check below reads
     * whatever each successful call just stored; a failed call leaves the previously saved value
     * in place.
     */
    private suspend fun handleTermsAndConsent() {
        downloadConfiguration()
        downloadConsentDefinitions()
        downloadUserConsents()
        downloadTerms()
        // The terms screen opens unless no consent is required and the accepted terms version matches
        if (sharedPrefsHelper.isConsentRequired() || !sharedPrefsHelper.getAcceptedTermsVersion().contains(sharedPrefsHelper.getCurrentTermsVersion()))
            pendingEvents.value = activityOpenerFor<TermsAndConsentsActivity>(null)
        else
            pendingEvents.value = activityOpenerFor<HomeActivity>(ActivityOpener.FinishMode.REGULAR)
    }

    /**
     * Only a Success with non-null data is saved; errors and null bodies are dropped without
     * notice, and the three downloads below follow the same pattern.
     */
    private suspend fun downloadConfiguration() {
        (apiManager.getConfig() as? ApiResult.Success<Config?>)
                ?.data?.let { sharedPrefsHelper.saveConfig(it) }
    }

    private suspend fun downloadConsentDefinitions() {
        (apiManager.getConsentDefinitionList() as? ApiResult.Success<ConsentDefList?>)
                ?.data?.let { sharedPrefsHelper.saveConsentDefList(it) }
    }

    /**
     * Stores only the version field of the response, which the routing check compares against the
     * current terms version.
     */
    private suspend fun downloadTerms() {
        (apiManager.getAcceptedTermsVersion() as? ApiResult.Success<TermsVersion?>)
                ?.data?.let { sharedPrefsHelper.saveAcceptedTermsVersion(it.version) }
    }

    private suspend fun downloadUserConsents() {
        (apiManager.getConsents() as? ApiResult.Success<ConsentsList?>)
                ?.data?.let { sharedPrefsHelper.saveUserConsents(it) }
    }

    fun loginClick() {
        // Validators return null when the value passes; any non-null result sends control to the
        // error branch at the bottom.
        val loginResult = FormValidator.validateLogin(loginInput.value)
        val passwordResult = FormValidator.validatePassword(passwordInput.value)

        if (loginResult == null && passwordResult == null) {
            loginAttempted.postValue(true)
            viewModelScope.launch {
                loading.value = true
                // The login is trimmed but the password is sent exactly as typed.
                when (val result = apiManager.loginUser(login?.trim(), password)) {
                    is ApiResult.Success -> {
                        result.data?.let {
                            // Existing accounts are removed before a new one with a fixed name and
                            // type is added and given the returned tokens.
                            dpdAuthenticationHelper.removeAccounts()
                            val account = Account("DPD", "pl.com.lanlalix.mobile.app.release")
                            dpdAuthenticationHelper.accountManager.addAccountExplicitly(account, null, null)
                            dpdAuthenticationHelper.saveTokenInfo(account, it)
                            dpdAuthenticationHelper.setAuthToken(account, it.access_token)
                            dpdAuthenticationHelper.saveAccessToken(it.access_token)
                        }
                        // Runs even when the response body was null, in which case no tokens were
                        // stored.
                        apiManager.registerUserInNotificationService()
                        handleTermsAndConsent()
                        // loading is cleared only after routing has been posted, keeping the
                        // spinner up through all the downloads.
                        loading.value = false
                    }
                    else -> {
                        // Failures that are not Error clear loading without posting any message.
                        if (result is ApiResult.Error) {
                            errorEvent.postValue(result.customError)
                        }
                        loading.value = false
                    }
                }
            }
        } else {
            // The message names the first blank field: login "abc" with password "" gives the
            // empty-password text. Both filled but rejected gives the generic invalid-credentials
            // text, always sent with HTTP 401.
            errorEvent.postValue(CustomError(
                    resources.getString(
                            when {
                                loginInput.value.isNullOrBlank() -> R.string.empty_login_error
                                passwordInput.value.isNullOrBlank() -> R.string.empty_password_error
                                else -> R.string.invalid_login_or_password
                            }
                    ),
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    null
            ))
        }
    }
}
