/*
 * Loads terms-of-use HTML from the server configuration, records acceptance and routes the user
 * onward. startTermsLoading stores the dark-mode flag and runs downloadConfiguration, which caches
 * the config, keeps its map and publishes HTML, or opens LoginActivity on a failed request.
 * acceptTerms builds its TermsVersion from that map, so before the map loads those fields are sent
 * as null. After acceptance, consents are fetched only when needsConsentCheck is set, and
 * ConsentsActivity or HomeActivity is opened through pendingEvents.
 */
package pl.com.lanlalix.mobile.app.terms.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.PreferencesStorage
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.responses.Config
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentDefList
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentsList
import pl.com.lanlalix.mobile.app.base.api.models.responses.TermsVersion
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.data.dto.activityOpenerFor
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.consents.ui.ConsentsActivity
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import pl.com.lanlalix.mobile.app.release.R

class TermsActivityViewModel constructor(
    private val apiManager: ApiManager,
    private val sharedPrefsHelper: PreferencesStorage,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val loadingState = MutableLiveData<Boolean>()

    private val errorLiveData = MutableLiveData<Any?>()

    var configurationMap: ConfigurationMap? = null
    var pendingUrl: String? = null
    var darkMode: Boolean = false

    private val _loading = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = _loading


    private val _termsHtml = MutableLiveData<String>()
    val termsHtml: LiveData<String> = _termsHtml


    // The caller sets this from its intent before loading starts.
    var needsConsentCheck = true

    /**
     * On success the server's version string becomes pendingUrl and is saved; loadingState is
     * posted false whatever the result.
     */
    fun getTerms() {
        viewModelScope.launch {
            // Configuration is loaded first; a failed download keeps the previous map.
            downloadConfiguration()
            when (val result = apiManager.getAcceptedTermsVersion()) {
                is ApiResult.Success<*> -> {
                    // The server's accepted version is cached; a failed request leaves the stored
                    // value unchanged.
                    pendingUrl = (result.data as TermsVersion?)?.version
                    sharedPrefsHelper.saveAcceptedTermsVersion(pendingUrl)
                }
                else -> {}
            }
            loadingState.postValue(false)
        }
    }

    private suspend fun downloadConfiguration() {
        // A Success with null data changes nothing; any non-Success result posts an event that
        // opens LoginActivity with AFFINITY finish.
        when (val configDTO: ApiResult<Config> = apiManager.getConfig()) {
            is ApiResult.Success -> {
                if(configDTO.data != null){
                    sharedPrefsHelper.saveConfig(configDTO.data)
                    configurationMap = configDTO.data?.configuration_map
                    // In dark mode the dark prefix is put before termsofuse_html, giving prefix
                    // followed by body.
                    if(darkMode){
                        _termsHtml.value = configDTO.data.configuration_map.termsofuse_prefix_html_dark_mode + configDTO.data.configuration_map.termsofuse_html
                    }
                    else{
                        _termsHtml.value = configDTO.data.configuration_map.termsofuse_html
                    }

                }
            }
            else -> {
                pendingEvents.postValue(ActivityOpener(LoginActivity::class.java, ActivityOpener.FinishMode.AFFINITY, {}))
            }
        }

    }
    private suspend fun getConsentsIfNeededAndProceed() {
        // Without a consent check nothing is downloaded and the home screen opens directly.
        if (!needsConsentCheck) {
            openNextScreen(false)
            return
        }
        val consentList = downloadUserConsents()
        val consentListDef = downloadConsentsDefinitionList()
        // Both downloads run even if the first fails; the consents screen opens only when both
        // lists arrived, otherwise the home screen opens.
        openNextScreen(consentList != null && consentListDef != null)
    }
    suspend fun downloadConsentsDefinitionList(): ConsentDefList? = when (val consentsListDef = apiManager.getConsentDefinitionList()) {
        is ApiResult.Success -> {
            // A Success with null data returns null just like a failed request; a non-null list is
            // saved before being returned.
            consentsListDef.data?.let {
                sharedPrefsHelper.saveConsentDefList(it)
                it
            }
        }
        else -> {
            null
        }
    }

    suspend fun downloadUserConsents(): ConsentsList? = when (val consentsList = apiManager.getConsents()) {
        is ApiResult.Success -> {
            // Same rule as the definition list: only non-null data is saved and returned.
            consentsList.data?.let {
                sharedPrefsHelper.saveUserConsents(it)
                it
            }
        }
        else -> null
    }
    fun startTermsLoading(darkMode:Boolean){
        this.darkMode = darkMode
        // The flag turns true before the coroutine starts and false once downloadConfiguration
        // returns, including after a failed request.
        _loading.value = true

        viewModelScope.launch {
            downloadConfiguration()
            // Loading ends with the download, so the accept button shows again.
            _loading.value = false
        }
    }
    fun openNextScreen(showConsentsScreen: Boolean) {
        // The messaging token is deleted and a new one requested once that task completes;
        // navigation below does not wait for it.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { FirebaseMessaging.getInstance().token }
        if (showConsentsScreen) {
            pendingEvents.value = ActivityOpener(
                ConsentsActivity::class.java,
                ActivityOpener.FinishMode.AFFINITY,
                {}
            )
        } else {
            pendingEvents.value = ActivityOpener(
                HomeActivity::class.java,
                ActivityOpener.FinishMode.AFFINITY,
                {}
            )
        }
    }
    fun acceptTerms() {
        viewModelScope.launch {
            // The accepted version goes to the server first and is kept locally once it is stored
            // there, as the other version of this view model does.
            when (val result = apiManager.setAcceptedTermsVersion(TermsVersion(configurationMap?.termsofusedate, sharedPrefsHelper.loadTermsOfUseVersion()))) {
                is ApiResult.Success<*> -> sharedPrefsHelper.saveAcceptedTermsVersion(configurationMap?.termsofuseversion)
                is ApiResult.Error -> {
                    // Results that are neither Success nor Error fall through and still proceed to
                    // the next screen.
                    errorEvent.value = result.customError
                    return@launch
                }
                else -> {}
            }
            getConsentsIfNeededAndProceed()
        }
    }

    private fun finishOnNetworkError() {
        // The message goes as a string resource id, not text, so the receiving screen must resolve
        // it.
        pendingEvents.value = activityOpenerFor<LoginActivity> {
            putExtra("20", R.string.terms_and_consents_error_snack_bar)
        }
    }
}
