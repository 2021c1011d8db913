package pl.com.lanlalix.mobile.app.terms.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.PreferencesStorage
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.responses.TermsVersion
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.release.R

class TermsActivityViewModel() : BaseViewModel() {

    private val loadingState = MutableLiveData<Boolean>()

    private val errorLiveData = MutableLiveData<Any?>()

    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var sharedPrefsHelper: PreferencesStorage

    private var pendingUrl: String? = null

    var configurationMap: ConfigurationMap? = null

    fun acceptTerms() {
        viewModelScope.launch {
            loadingState.postValue(true)
            // A stored version equal to the configuration's one means acceptance is already
            // recorded, so only consents are fetched. With no configuration loaded the comparison
            // fails and the server is called.
            if (sharedPrefsHelper.preferences.getString("accepted_terms_version", null) != null) {
                val oldMap = sharedPrefsHelper.preferences.getString("accepted_terms_version", null)
                if (oldMap == configurationMap?.termsofuseversion) {
                    getConsentsIfNeededAndProceed()
                    loadingState.postValue(false)
                    return@launch
                }
            }
            // The version is saved locally only after the server reports success.
            when (val map = apiManager.setAcceptedTermsVersion(TermsVersion(configurationMap?.termsofusedate, sharedPrefsHelper.loadTermsOfUseVersion()))) {
                is ApiResult.Success<*> -> {
                    sharedPrefsHelper.saveAcceptedTermsVersion(configurationMap?.termsofuseversion)
                    getConsentsIfNeededAndProceed()
                }
                is ApiResult.Error -> {
                    errorLiveData.value = map.customError
                }
                else -> {}
            }
            loadingState.postValue(false)
        }
    }

    fun getTerms() {
        viewModelScope.launch {
            // Configuration is loaded first because acceptTerms compares against its version; a
            // failed download keeps the previous map.
            downloadConfiguration()
            when (val result = apiManager.getAcceptedTermsVersion()) {
                is ApiResult.Success<*> -> {
                    // The server's accepted version is cached so acceptTerms can skip the call; a
                    // failed request leaves the stored value unchanged.
                    pendingUrl = (result.data as TermsVersion?)?.version
                    sharedPrefsHelper.saveAcceptedTermsVersion(pendingUrl)
                }
                else -> {}
            }
            loadingState.postValue(false)
        }
    }

    val termsHtml = MutableLiveData<String>()

    var needsConsentCheck = false

    fun startTermsLoading(isOnline: Boolean) {
        if (isOnline) {
            getTerms()
        } else {
            // When offline, no request is made.
            finishOnNetworkError()
        }
    }

    private suspend fun downloadConfiguration() {
        val result = apiManager.getConfiguration()
        if (result is ApiResult.Success<*>) {
            configurationMap = result.data as ConfigurationMap?
        }
    }

    private suspend fun getConsentsIfNeededAndProceed() {
        if (needsConsentCheck) {
            downloadUserConsents()
            downloadConsentsDefinitionList()
        }
    }

    suspend fun downloadUserConsents() = apiManager.getUserConsents()

    suspend fun downloadConsentsDefinitionList() = apiManager.getConsentsDefinitionList()

    private fun finishOnNetworkError() {
        activityOpenerFor {
            putExtra("20", R.string.terms_and_consents_error_snack_bar)
        }
    }
}
