/*
 * After a fixed pause, refreshes the cached configuration, consent definitions, accepted terms
 * version and user consents from the API into preferences, then picks the next screen and
 * publishes it through pendingEvents. openNextActivity runs all of this one step after another in
 * a single viewModelScope coroutine, so the routing in getStartActivityOpener reads preferences
 * the downloads have just updated. Routing checks deep-link URI paths first (account creation,
 * activation, password reset), then local state: the onboarding flag, login, terms version and
 * consents. A successful token exchange saves the new login and registers the user for
 * notifications before the screen is chosen.
 */
package pl.com.lanlalix.mobile.app.launchscreens.viewmodel

import account.AccountTokenStore
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.data.PreferencesStorage
import java.net.URI
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.activation.ui.ActivationConfirmationActivity
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.responses.TokenInfo
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserCode
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener.FinishMode
import pl.com.lanlalix.mobile.app.base.data.dto.activityOpenerFor
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.begin.ui.BeginActivity
import pl.com.lanlalix.mobile.app.consents.ui.ConsentsActivity
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.launchscreens.LaunchScreenListener
import pl.com.lanlalix.mobile.app.launchscreens.UrlRedirectResolverImpl
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import pl.com.lanlalix.mobile.app.remindpassword.ui.RemindPasswordActivity
import pl.com.lanlalix.mobile.app.terms.ui.TermsActivity

class SplashScreenActivityViewModel(
    private val sharedPrefsHelper: PreferencesStorage,
    private val apiManager: ApiManager,
    private val dpdAuthenticationHelper: AccountTokenStore,
    val crashlytics: FirebaseCrashlytics,
    splashScreenState: UrlRedirectResolverImpl
) : BaseViewModel() {

    /**
     * The resolver is exposed only through the LaunchScreenListener type; the constructor
     * parameter itself is not kept as a field.
     */
    val splashScreenState: LaunchScreenListener = splashScreenState
    private val splashDelayMillis = 2000L

    /**
     * Each call launches its own coroutine, so calling twice runs the downloads twice and emits
     * two openers. A failed download stores nothing, and routing then uses whatever preferences
     * already held.
     */
    fun openNextActivity(uri: URI?) {
        viewModelScope.launch {
            delay(splashDelayMillis)
            downloadConfiguration()
            downloadConsent()
            downloadTerms()
            downloadAcceptedConsent()
            getActivityOpener(uri)
        }
    }

    /**
     * For action-token paths the opener is computed in a nested coroutine, so this function
     * returns before pendingEvents is set. Other paths set it inline. Both paths get their value
     * from getStartActivityOpener.
     */
    private suspend fun getActivityOpener(uri: URI?) {
        if (uri?.path?.contains("/auth/realms/DPD/login-actions/action-token") == true) {
            viewModelScope.launch {
                pendingEvents.value = getStartActivityOpener(uri)
            }
        } else {
            pendingEvents.value = getStartActivityOpener(uri)
        }
    }

    /**
     * Branches are tested in order and the first match wins. For example, a landing-page URI whose
     * contact has no phone, with a successful token update, opens TermsActivity. With a phone, the
     * activation branch refreshes the token instead. If that refresh fails, the URI is checked for
     * reset-password and then falls through to the local-state checks.
     */
    private suspend fun getStartActivityOpener(uri: URI?): ActivityOpener {
        val isAccountCreation = uri?.path?.contains("landing-page") == true
        // Because && short-circuits, updateTokenOnAccountCreation, which makes a network call and
        // saves the login, runs only for landing-page URIs whose contact has no phone.
        val shouldOpenTermsActivity =
            isAccountCreation && dpdAuthenticationHelper.getContactInfo()?.phone.isNullOrEmpty() && updateTokenOnAccountCreation()
        if (shouldOpenTermsActivity) {
            return ActivityOpener(TermsActivity::class.java, FinishMode.AFFINITY) { }
        } else if (handleAccountActivationDeeplinkFlow(uri)) {
            return ActivityOpener(
                ActivationConfirmationActivity::class.java,
                FinishMode.AFFINITY
            ) { }
        } else if (uri?.path?.contains("reset-password") == true && !uri.query.isNullOrEmpty()) {
            val query = uri.query
            // For the query "key=abc&user_id=42", key becomes "abc" and userId becomes "42". If a
            // marker is missing, substringAfter returns the whole query.
            val key = query.orEmpty().substringAfter("key=").substringBefore("&user_id")
            val userId = query.orEmpty().substringAfter("user_id=")

            return ActivityOpener(
                RemindPasswordActivity::class.java,
                FinishMode.AFFINITY
            ) {
                putExtra("7", key)
                putExtra("8", userId)
            }
        } else when {
            // These checks run only when no deep-link branch above matched.
            !sharedPrefsHelper.sharedPreferences.getBoolean("begin_photo_screen_shown", false) -> return ActivityOpener(
                BeginActivity::class.java,
                FinishMode.AFFINITY,
                activityOpenerFor
            )

            !dpdAuthenticationHelper.isLoggedIn() -> return ActivityOpener(
                LoginActivity::class.java,
                FinishMode.AFFINITY,
                activityOpenerFor
            )

            // A null stored version matches only if loadTermsOfUseVersion also returns null.
            // Otherwise a user with no accepted terms is sent to TermsActivity.
            sharedPrefsHelper.sharedPreferences.getString("accepted_terms_version", null) != sharedPrefsHelper.loadTermsOfUseVersion() -> return ActivityOpener(
                TermsActivity::class.java,
                FinishMode.AFFINITY,
                activityOpenerFor
            )

            sharedPrefsHelper.areConsentsMissing() -> return ActivityOpener(
                ConsentsActivity::class.java,
                FinishMode.AFFINITY,
                activityOpenerFor
            )

            else -> return ActivityOpener(HomeActivity::class.java, FinishMode.AFFINITY, activityOpenerFor)
        }
    }

    /**
     * Returns true only when all of these hold: the URI path is a landing page, the contact has a
     * phone, a refresh token exists and the refresh succeeds.
     */
    private suspend fun handleAccountActivationDeeplinkFlow(uri: URI?): Boolean {
        if (uri?.path?.contains("landing-page") == true) {
            // Only accounts that already have a phone number are activated by refreshing the session
            if (!dpdAuthenticationHelper.getContactInfo()?.phone.isNullOrEmpty()) {
                val refreshToken = dpdAuthenticationHelper.getRefreshToken() ?: return false

                val result: ApiResult<TokenInfo> = apiManager.refreshToken(refreshToken = refreshToken)

                when (result) {
                    is ApiResult.Success -> {
                        dpdAuthenticationHelper.saveLogin(result.data, false)
                        apiManager.registerUserInNotificationService()
                    }

                    is ApiResult.Error -> {
                        return false
                    }
                }

                return true
            }
        }
        return false
    }

    private suspend fun updateTokenOnAccountCreation(): Boolean {
        val accountManager = dpdAuthenticationHelper.accountManager
        // Only the first account of this type supplies the AUTH_CODE user data. With no accounts,
        // authCode is null.
        val userAccounts = accountManager.getAccountsByType("pl.com.lanlalix.mobile.app.release")
        val authCode = if (userAccounts.isNotEmpty()) accountManager.getUserData(
            userAccounts[0],
            "AUTH_CODE"
        ) else null
        // Email registration exchanges the stored auth code for a token; otherwise an offline refresh token is used
        val result: ApiResult<TokenInfo> =
            if (authCode == null || !sharedPrefsHelper.sharedPreferences.getBoolean("email_registration_flow_type", false) || dpdAuthenticationHelper.isOfflineToken()) {
                // In this branch, a missing refresh token or a token that is not offline returns
                // false without any network call. So a null authCode alone, with a token that is
                // not offline, never refreshes.
                val refreshToken = dpdAuthenticationHelper.getRefreshToken() ?: return false
                if (!dpdAuthenticationHelper.isOfflineToken()) {
                    return false
                }
                apiManager.refreshToken(refreshToken)
            } else {
                // The stored auth code is exchanged together with the user id and a fixed redirect
                // URI.
                apiManager.getToken(
                    UserCode(
                        authCode,
                        dpdAuthenticationHelper.getUserId(), "https://sso.example/landing-page"
                    )
                )
            }

        // On success the new token is saved and the user is registered for notifications before
        // true is returned. Any error returns false, so the caller moves on to its next branch.
        when (result) {
            is ApiResult.Success -> {
                dpdAuthenticationHelper.saveLogin(result.data, false)
                apiManager.registerUserInNotificationService()
            }

            is ApiResult.Error -> {
                return false
            }
        }

        return true
    }

    /**
     * This download and the three like it store a value only on Success with non-null data. Errors
     * are ignored, leaving the earlier stored values in place.
     */
    private suspend fun downloadConsent() {
        val consentResult = apiManager.getConsentDefinitionList()
        if (consentResult is ApiResult.Success) {
            consentResult.data?.let {
                sharedPrefsHelper.saveConsentDefList(it)
            }
        }
    }

    private suspend fun downloadAcceptedConsent() {
        val acceptedConsentResult = apiManager.getConsents()
        if (acceptedConsentResult is ApiResult.Success) {
            acceptedConsentResult.data?.let { sharedPrefsHelper.saveUserConsents(it) }
        }
    }

    private suspend fun downloadTerms() {
        val termsResult = apiManager.getAcceptedTermsVersion()
        if (termsResult is ApiResult.Success) {
            termsResult.data?.let { sharedPrefsHelper.saveAcceptedTermsVersion(it.version) }
        }
    }

    private suspend fun downloadConfiguration() {
        val configResult = apiManager.getConfig()
        if (configResult is ApiResult.Success) {
            // The outer let adds nothing; config?.let is the actual null check.
            configResult.data.let { config ->
                config?.let { sharedPrefsHelper.saveConfig(it) }
            }
        }
    }
}
