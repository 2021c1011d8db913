/*
 * Drives a screen that walks the user through an optional terms-of-use page and then one page per
 * consent definition, sends the choices, and leaves. init loads the configuration, the consent
 * definitions and the server's accepted terms version, then builds the ordered pages list and
 * shows the first page. Each performClick records the choice on the current consent page, then
 * either advances through nextPage or submits at the end. The private pages, currentIndex and
 * consentsList are shared by every step, so clicks only make sense after init has filled pages.
 * The UI reads everything from the LiveData fields, which updateView rewrites for each page.
 */
package pl.com.lanlalix.mobile.app.terms_consent.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.PreferencesStorage
import kotlinx.coroutines.launch
import navigation.NavigationState
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.enums.ConsentType
import pl.com.lanlalix.mobile.app.base.api.models.responses.Consent
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentDefList
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentDefinition
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentsList
import pl.com.lanlalix.mobile.app.base.api.models.responses.TermsVersion
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import pl.com.lanlalix.mobile.app.release.R

class TermsAndConsentsActivityViewModel(
    private val apiManager: ApiManager,
    private val sharedPrefsHelper: PreferencesStorage
) : BaseViewModel() {

    /**
     * Read from the bundle in init. When true, the terms page can be skipped, leaving finishes the
     * activity instead of opening HomeActivity, and consent checkboxes start from the stored
     * consents.
     */
    var isFromProfile = false

    private var termsVersion: String? = null
    private var configuration: ConfigurationMap? = null
    private var consentDefList: ConsentDefList? = null

    private val pages = mutableListOf<AdditionalViewInfo>()
    /**
     * -1 means no page is shown yet. The first nextPage call moves it to 0.
     */
    private var currentIndex = -1
    /**
     * Collects the user's decisions, at most one per consent name, and setConsentInfo sends them.
     */
    private var consentsList: ConsentsList = ConsentsList(mutableListOf())

    val loading = MutableLiveData(false)
    val checkboxVisible = MutableLiveData(false)
    val consentChecked = MutableLiveData(false)
    val acceptEnabled = MutableLiveData(true)
    val buttonText = MutableLiveData(R.string.terms_accept)
    val pageNumberVisible = MutableLiveData(false)
    val pageNumber = MutableLiveData(0)
    val consentsCount = MutableLiveData(0)
    val navigationState = MutableLiveData<NavigationState>()

    val titleRes = MutableLiveData<Int>()
    val termsHtml = MutableLiveData<String?>()
    val currentConsent = MutableLiveData<ConsentDefinition?>()

    /**
     * Steps run in order inside one coroutine: the config download, then the consent definitions,
     * then the accepted terms version, and only then the page list is built.
     */
    fun init(bundle: Bundle?) {
        if (bundle != null) {
            isFromProfile = bundle.getBoolean("isFromProfile", false)
        }
        loading.value = true
        viewModelScope.launch {
            downloadConfiguration()
            // Read back from preferences after downloadConfiguration saved it, so pages use the
            // stored copy rather than the response directly.
            configuration = sharedPrefsHelper.getConfiguration()
            when (val result = apiManager.getConsentDefinitionList()) {
                is ApiResult.Success -> {
                    result.data?.let {
                        sharedPrefsHelper.saveConsentDefList(it)
                    }
                    consentDefList = result.data
                }
                else -> {
                    // A failed request posts a LoginActivity opener with an error message extra,
                    // but the coroutine still goes on to build pages with a null consentDefList.
                    pendingEvents.postValue(ActivityOpener(LoginActivity::class.java, ActivityOpener.FinishMode.AFFINITY) {
                        putExtra("20", R.string.terms_and_consents_error_snack_bar)
                    })
                }
            }
            when (val response = apiManager.getAcceptedTermsVersion()) {
                is ApiResult.Success -> {
                    termsVersion = response.data?.version
                    sharedPrefsHelper.saveAcceptedTermsVersion(termsVersion)
                }
            }
            loading.value = false
            // pageNumber is still 0 at this point, so this is true exactly when at least one
            // definition came back. A null list gives false.
            val hasConsents = consentDefList?.consentDefinitions?.let { definitions -> pageNumber.value?.let { it < definitions.size } } ?: false
            val acceptedDate = sharedPrefsHelper.getAcceptedTermsDate()
            // The terms page is skipped only when something was accepted before and it matches the current version or the screen comes from the profile
            val areTermsAccepted = acceptedDate != null && (termsVersion?.let { acceptedDate.contains(it) } == true || isFromProfile)
            if (!areTermsAccepted) {
                // A terms page carries -1 as its page index because it is not counted among the
                // consents.
                pages.add(AdditionalViewInfo(ViewType.TERMS, -1, configuration?.termsofuse, null, showPageNumber = false, isRequired = false))
            }
            if (hasConsents) {
                consentsCount.value = consentDefList?.consentDefinitions?.size
                consentDefList?.consentDefinitions?.forEachIndexed { index, consent ->
                    pages.add(AdditionalViewInfo(ViewType.CONSENTS, index, null, consent, showPageNumber = true, isRequired = consent.required))
                }
            }
            // When nextPage runs here, pages is never empty: the only case that adds no page (no
            // consents and terms already accepted) takes the openNextActivity branch.
            if (!hasConsents && areTermsAccepted) openNextActivity() else nextPage()
        }
    }

    private fun openNextActivity() {
        // From the profile the screen simply closes. Otherwise HomeActivity opens with the
        // AFFINITY finish mode.
        if (isFromProfile) finishActivity.value = Unit
        else pendingEvents.value = ActivityOpener(HomeActivity::class.java, ActivityOpener.FinishMode.AFFINITY) {}
    }

    fun performClick() {
        viewModelScope.launch {
            // The decision for the consent page being left is recorded before moving on, one entry
            // per consent page replacing any earlier one, as GIVEN when checked and WITHDRAWN otherwise.
            if (currentIndex in pages.indices) {
                pages[currentIndex].apply {
                    if (type == ViewType.CONSENTS) {
                        val consentType = if (consentChecked.value == true) ConsentType.GIVEN else ConsentType.WITHDRAWN
                        consentsList.consents.removeAll { it.name == this.consents?.name }
                        consentsList.consents.add(Consent(this.consents?.name, consentType))
                    }
                }
            }
            // Only pages before the last one advance, and a terms page always sends its acceptance
            // first. With 3 pages, clicks at indices 0 and 1 move
            // forward, and the click at index 2 submits the recorded consents.
            if (currentIndex in 0 until pages.size - 1 || pages.getOrNull(currentIndex)?.type == ViewType.TERMS) {
                // A terms page always goes through this branch, even when it is the last page.
                if (pages[currentIndex].type == ViewType.TERMS) {
                    viewModelScope.launch {
                        loading.value = true
                        val acceptedVersion = sharedPrefsHelper.getAcceptedTermsVersion()
                        // If the stored version already equals the configured one, no request is
                        // sent and the flow just moves on.
                        if (acceptedVersion == configuration?.termsofuseversion) {
                            // A terms page that is last means init added no consent pages, so
                            // consentsList is empty and setConsentInfo goes straight to
                            // openNextActivity.
                            if (currentIndex < pages.size - 1) nextPage() else setConsentInfo()
                            loading.value = false
                        } else {
                            val terms =
                                TermsVersion(configuration?.termsofusedate, sharedPrefsHelper.getAcceptedTermsDate())
                            when (val result = apiManager.setAcceptedTermsVersion(terms)) {
                                is ApiResult.Success -> {
                                    // The version is saved only after the server confirms it, so a
                                    // later click compares against the new value.
                                    sharedPrefsHelper.saveAcceptedTermsVersion(configuration?.termsofuseversion)
                                    if (currentIndex < pages.size - 1) nextPage() else setConsentInfo()
                                }
                                is ApiResult.Error -> errorEvent.postValue(result.customError)
                            }
                            loading.value = false
                        }
                    }
                } else {
                    nextPage()
                }
            } else {
                // Reached on the last consent page, or when currentIndex is outside pages.
                setConsentInfo()
            }
        }
    }

    private fun nextPage() {
        currentIndex++
        updateView(true)
    }

    /**
     * An empty list means no consent page was ever left, so nothing is sent.
     */
    private suspend fun setConsentInfo() {
        if (consentsList.consents.isEmpty()) {
            openNextActivity()
        } else {
            loading.value = true
            when (val response = apiManager.setConsents(consentsList)) {
                is ApiResult.Success -> saveCurrentAcceptedConsent()
                is ApiResult.Error -> errorEvent.postValue(response.customError)
            }
            loading.value = false
        }
    }

    private suspend fun saveCurrentAcceptedConsent() {
        // After a successful send, the server's consent list is fetched and stored, which is what
        // updateView reads for profile prefill. Navigation happens only when that response has
        // data.
        when (val response = apiManager.getConsents()) {
            is ApiResult.Success -> {
                response.data?.let { consentsList ->
                    sharedPrefsHelper.saveUserConsents(consentsList)
                    openNextActivity()
                }
            }
            is ApiResult.Error -> errorEvent.postValue(response.customError)
        }
    }

    private suspend fun downloadConfiguration() {
        when (val response = apiManager.getConfig()) {
            is ApiResult.Success -> response.data?.let { sharedPrefsHelper.saveConfig(it) }
            else -> {
                pendingEvents.postValue(ActivityOpener(LoginActivity::class.java, ActivityOpener.FinishMode.AFFINITY) {
                    putExtra("20", R.string.terms_and_consents_error_snack_bar)
                })
            }
        }
    }

    /**
     * firstTime gates the one-shot content (the terms HTML and currentConsent). The other fields
     * are set on every call.
     */
    private fun updateView(firstTime: Boolean) {
        if (currentIndex in pages.indices) {
            val currentPage = pages[currentIndex]
            if (currentPage.type == ViewType.TERMS) {
                pageNumberVisible.value = false
                titleRes.value = R.string.terms_title
                buttonText.value = R.string.terms_accept
                checkboxVisible.value = false
                if (firstTime) termsHtml.postValue(configuration?.termsofuse_html)
            }
            if (currentPage.type == ViewType.CONSENTS) {
                // The counter is shown only with two or more consents. With one terms page and
                // three consents, pages[2] has currentPage 1 and shows page 2.
                pageNumberVisible.value = (consentsCount.value ?: 0) > 1
                titleRes.value = R.string.consents_title
                buttonText.value = R.string.next
                pageNumber.value = currentPage.currentPage + 1
                checkboxVisible.value = true
                acceptEnabled.value = false
                consentChecked.value = false
                if (isFromProfile) {
                    val name = currentPage.consents?.name
                    // A consent counts as accepted only if the stored list has an entry with the
                    // same name in the GIVEN state.
                    val isAccepted = sharedPrefsHelper.getConsents()?.consents?.any { consent ->
                        consent.name == name && consent.state == ConsentType.GIVEN
                    } ?: false
                    consentChecked.value = isAccepted
                    acceptEnabled.value = isAccepted
                }
                if (firstTime) {
                    currentConsent.value = currentPage.consents
                }
            }
            navigationState.value =
                if (currentIndex >= 0 && pages[currentIndex].type == ViewType.TERMS) NavigationState.TERMS
                else NavigationState.CONSENTS
            // This last assignment sets the value the button keeps. An unchecked required consent
            // disables it, an unchecked optional one leaves it enabled, and a terms page always
            // enables it.
            acceptEnabled.value =
                if (currentPage.type == ViewType.CONSENTS && consentChecked.value == false) !currentPage.isRequired
                else true
        }
    }

    enum class ViewType {
        TERMS,
        CONSENTS
    }

    /**
     * currentPage is the index among consents only, -1 for terms. isRequired comes from the
     * consent definition and controls whether an unchecked box blocks the button.
     */
    data class AdditionalViewInfo(
        val type: ViewType,
        val currentPage: Int,
        val terms: String?,
        val consents: ConsentDefinition?,
        val showPageNumber: Boolean,
        val isRequired: Boolean)
}
