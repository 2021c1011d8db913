/*
 * Backs the profile screen. On creation it takes the accessibility preference from the local
 * cache, or from the backend when nothing is cached. It then loads consents, the service
 * regulation's acceptance and the invoice data, and publishes each through LiveData for the
 * screen. Navigation goes out as ActivityOpener values on pendingEvents, and the phone and invoice
 * screens get a callback that reruns the same load. Consent errors stay silent until
 * openConsentsActivity turns reporting on. Logout and account deletion both end by clearing local
 * state and opening log-in.
 */
package pl.com.lanlalix.mobile.app.profile.viewmodel

import account.AccountTokenStore
import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import formatting.TimeFormatter
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.UserPreferencesRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentDefList
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentsList
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarInvoice
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserContactInfo
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.data.dto.UserPreferencesDto
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.consents.ui.ConsentsActivity
import pl.com.lanlalix.mobile.app.home.ui.DeleteAccountConfirmDialogType
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import pl.com.lanlalix.mobile.app.registration.ui.AddPhoneActivity
import pl.com.lanlalix.mobile.app.registration.ui.InvoiceDataActivity
import pl.com.lanlalix.mobile.app.release.R
import app.data.PreferencesStorage
import timber.log.Timber

/**
 * dpdAuthenticationHelper supplies the contact info and the local sign-out, and sharedPrefsHelper
 * caches preferences, consents, theme and configuration.
 */
class ProfileViewModel(
    private val apiManager: ApiManager,
    private val dpdAuthenticationHelper: AccountTokenStore,
    private val sharedPrefsHelper: PreferencesStorage,
    private val resources: Resources,
    @Suppress("unused") private val crashlytics: FirebaseCrashlytics,
    stateHandle: SavedStateHandle,
    private val stateHolder: TimeFormatter
) : BaseViewModel() {

    val loading = SingleLiveEvent<Unit>()
    val title = MutableLiveData<String>()
    /**
     * Starts as the plain "not accepted" text, and compareConsents is handed this LiveData to
     * update.
     */
    val consentStatus = MutableLiveData<CharSequence>().apply { setValue(SpannableStringBuilder(resources.getString(R.string.consent_not_accepted))) }
    /**
     * Read once at construction, so a missing contact info or phone gives an empty string. A later
     * refreshContactInfo does not recompute this value or formattedPhone.
     */
    @JvmField
    val phoneNumber = dpdAuthenticationHelper.getContactInfo()?.phone ?: ""

    // Characters of the phone number separated by non-breaking spaces
    val formattedPhone = phoneNumber.toList().joinToString("\u00A0")
    val regulationAccepted = MutableLiveData(false)
    val invoiceAvailable = MutableLiveData(false)
    @JvmField
    val isLoading = MutableLiveData(false)
    val invoiceAddress = MutableLiveData<String>()
    /**
     * Starts from the stored theme's integer form, and nothing in this class writes it afterwards.
     */
    val selectedTab = MutableLiveData(sharedPrefsHelper.loadTheme().intValue())
    val errors = SingleLiveEvent<String>()
    /**
     * Null when the saved state has no entry under this key.
     */
    val restoredFlag: Boolean? = stateHandle.get<Boolean>("11")
    val sbAccessibility = MutableLiveData(false)
    val navigation = SingleLiveEvent<Unit>()
    val logoutEvents = SingleLiveEvent<Unit>()

    /** The account's contact info as stored at sign-in; the screen re-reads it on every resume. */
    @JvmField val contactInfo = MutableLiveData<UserContactInfo?>(dpdAuthenticationHelper.getContactInfo())
    val profileRepository: AccountTokenStore get() = dpdAuthenticationHelper
    val profileData = MutableLiveData<UserContactInfo?>()
    val settingsRepository: PreferencesStorage get() = sharedPrefsHelper
    val settingsData = MutableLiveData<UserPreferencesDto?>()
    @JvmField val deleteAccountEvent = SingleLiveEvent<Unit>()
    /** The accessibility row's info (its hint and icon): the screen shows the info dialog. */
    @JvmField val enableAccessibilityEvent = SingleLiveEvent<Unit>()
    val accessibilityInfoEvent: SingleLiveEvent<Unit> get() = enableAccessibilityEvent
    val generalErrorEvent = SingleLiveEvent<Unit>()
    /** Set once a logout has started, so leaving the screen tells Home about it. */
    var logoutRequested: Boolean? = null
    val errorMessage: SingleLiveEvent<String> get() = errors

    // The settings layout's names for the members above.
    @JvmField val accessibilityEnabled: MutableLiveData<Boolean> = sbAccessibility
    @JvmField val invoiceDataText: MutableLiveData<String> = invoiceAddress
    @JvmField val hasInvoiceData: MutableLiveData<Boolean> = invoiceAvailable
    /** The invoice data section shows once the service regulation is accepted. */
    @JvmField val invoiceDataVisible: MutableLiveData<Boolean> = regulationAccepted
    @JvmField val consentsText: MutableLiveData<CharSequence> = consentStatus
    /** The name of the stored theme, for the theme row. */
    @JvmField val themeNameRes = MutableLiveData(sharedPrefsHelper.loadTheme().nameRes())

    /**
     * These are layout-facing names that delegate to the handlers further down.
     */
    fun editPhone() = addPhoneClick()

    fun editInvoiceData() = addInvoiceDataClick()

    fun openConsents() = openConsentsActivity()

    /** The accessibility row's switch: turns the option over, as saveUserPreferences does. */
    fun disableAccessibility() = saveUserPreferences()

    /**
     * Pulls the currently stored contact info so that changes made after construction reach the
     * screen.
     */
    fun refreshContactInfo() {
        contactInfo.setValue(dpdAuthenticationHelper.getContactInfo())
    }

    /** Takes the accessibility switch from the stored preferences, if they are cached, and the stored theme's name. */
    fun refreshSettings() {
        sharedPrefsHelper.loadUserPreferences()?.let { sbAccessibility.setValue(it.sbAccessibility) }
        themeNameRes.setValue(sharedPrefsHelper.loadTheme().nameRes())
    }

    fun confirmAccountDeletion() = deleteAccount()

    fun retry() = getDataFromSalesbarService()

    /**
     * The backend preference load and the consent, regulation and invoice load start as separate
     * coroutines on viewModelScope.
     */
    init {
        // Use the cached preferences if present, otherwise fetch them from the backend
        sharedPrefsHelper.loadUserPreferences()
            ?.let {
                sbAccessibility.setValue(it.sbAccessibility)
            } ?: viewModelScope.launch {
            loadUserPreferencesFromBackend()
        }
        // The consents' and the invoice data's sections are filled when the screen opens.
        getDataFromSalesbarService()
    }

    /**
     * An error posts the server's message and keeps the session. Any other result logs out with
     * the full-deletion type and an empty message, both of which logout forwards to log-in.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            val result = apiManager.deleteAccount()
            if (result is ApiResult.Error) {
                errors.postValue("${result.customError.msg}")
            } else {
                logout(DeleteAccountConfirmDialogType.FULL_DELETION, "")
            }
        }
    }

    /**
     * Returns the definitions and caches them, or returns null on an error or empty data. Errors
     * are posted only when reportErrors is set, so the load at construction fails quietly.
     */
    private suspend fun downloadConsentsDefinitions(): ConsentDefList? {
        return when (val consentsResult = apiManager.getConsentDefinitionList()) {
            is ApiResult.Success -> {
                consentsResult.data?.also {
                    sharedPrefsHelper.saveConsentDefList(it)
                }
            }
            is ApiResult.Error -> {
                if (reportErrors) {
                    errors.postValue(consentsResult.customError.msg)
                }
                null
            }
        }
    }

    /**
     * Same contract as the definitions download, but for the user's own consents.
     */
    private suspend fun downloadUserConsents(): ConsentsList? {
        return when (val consentsResult = apiManager.getConsents()) {
            is ApiResult.Success -> {
                consentsResult.data?.also {
                    sharedPrefsHelper.saveUserConsents(it)
                }
            }
            is ApiResult.Error -> {
                if (reportErrors) {
                    errors.postValue(consentsResult.customError.msg)
                }
                null
            }
        }
    }

    /**
     * Picks the regulation whose name matches the one in the cached configuration. With no
     * configuration or no match, the value becomes null rather than false.
     */
    private suspend fun handleRegulationDpdConsent() {
        when (val salesbarTerms = apiManager.getSalesbarTerms()) {
            is ApiResult.Success -> {
                val data = salesbarTerms.data?.regulations
                val regulation = data?.firstOrNull {
                    it.name == sharedPrefsHelper.loadConfigurationMap()?.messages?.regulations?.regulationDpdConsent?.name
                }
                regulationAccepted.setValue(regulation?.accepted)
                // Success loads the invoice details whatever the acceptance. An error sets false
                // and skips them.
                handleInvoiceDetails()
            }
            is ApiResult.Error -> {
                Timber.e(salesbarTerms.customError.ex)
                regulationAccepted.setValue(false)
            }
        }
    }

    /* Fetches the user preferences from the backend and caches them locally */
    private suspend fun loadUserPreferencesFromBackend() {
        // isLoading brackets the request and is cleared after either result branch.
        isLoading.setValue(true)
        when (val userPreferencesResult = apiManager.getUserPreferences()) {
            is ApiResult.Success -> {
                val userPreferences = userPreferencesResult.data?.userPreferences
                if (userPreferences != null) {
                    sharedPrefsHelper.saveUserPreferences(userPreferences)
                    sbAccessibility.setValue(userPreferences.sbAccessibility)
                } else {
                    // The tree count check skips building the message when no logging tree is
                    // planted.
                    if (Timber.treeCount > 0) Timber.d("userPreferences is null")
                }
            }
            is ApiResult.Error -> {
                if (Timber.treeCount > 0) Timber.d("get userPreferences error: ${userPreferencesResult.customError}")
            }
        }
        isLoading.setValue(false)
    }

    /**
     * The callback reruns getDataFromSalesbarService, which reloads the consents, the regulation
     * and the invoice data.
     */
    fun addInvoiceDataClick() {
        pendingEvents.setValue(ActivityOpener(InvoiceDataActivity::class.java, callback = { getDataFromSalesbarService() }))
    }

    fun addPhoneClick() {
        pendingEvents.setValue(ActivityOpener(AddPhoneActivity::class.java, callback = { getDataFromSalesbarService() }))
    }

    /**
     * consentsFlowActive turns true only in getConsents, after both downloads succeed. So the
     * first call loads and compares consents with errors reported, and only a later call opens
     * ConsentsActivity.
     */
    fun openConsentsActivity() {
        if (consentsFlowActive)
            pendingEvents.setValue(ActivityOpener(ConsentsActivity::class.java, callback = {}))
        else {
            reportErrors = true
            getConsents()
        }
    }

    /**
     * Nothing is shown unless accountType is non-null. An error only logs and leaves
     * invoiceAvailable and invoiceDetails as they were.
     */
    private suspend fun handleInvoiceDetails() {
        when (val invoiceDetails = apiManager.getSalesbarInvoiceDetails()) {
            is ApiResult.Success -> {
                if (invoiceDetails.data?.accountType != null) {
                    invoiceAvailable.setValue(true)
                    this@ProfileViewModel.invoiceDetails = invoiceDetails.data
                    // Each present part is followed by a newline, except the postcode, which takes
                    // a space before the city. For example, nip "1", no company, fullName "A B",
                    // street "S 2", postcode "00-001" and city "C" give "1\nA B\nS 2\n00-001 C".
                    invoiceAddress.setValue(
                        "${invoiceDetails.data?.nip?.plus("\n") ?: ""}" +
                                "${invoiceDetails.data?.company?.plus("\n") ?: ""}" +
                                "${invoiceDetails.data?.fullName?.plus("\n") ?: ""}" +
                                "${invoiceDetails.data?.street?.plus("\n") ?: ""}" +
                                "${invoiceDetails.data?.postcode?.plus(" ") ?: ""}" +
                                (invoiceDetails.data?.city ?: "")
                    )
                }
            }
            is ApiResult.Error -> {
                Timber.e(invoiceDetails.customError.ex)
            }
        }
    }

    /**
     * The flag and the spinner are set synchronously before the coroutine starts, and nothing here
     * sets isLoading back to false.
     */
    fun logout(type: DeleteAccountConfirmDialogType?, deleteResultErrorMsg: String) {
        logoutRequested = true
        isLoading.setValue(true)
        viewModelScope.launch {
            // The result isn't checked, so local sign-out and clearing go ahead even when the
            // server call fails.
            apiManager.logoutUser()
            dpdAuthenticationHelper.logout()
            sharedPrefsHelper.clearAll()
            logoutEvents.setValue(Unit)
            // Nothing observes logoutEvents: the screen goes to log-in as the other logouts do,
            // with the deletion's dialog type for the log-in screen.
            pendingEvents.setValue(ActivityOpener(LoginActivity::class.java, ActivityOpener.FinishMode.AFFINITY) {
                // The extras are added only for a deletion type. A plain logout with a null type
                // opens log-in without them.
                if (type != null) {
                    putExtra("24", type.toString())
                    putExtra("25", deleteResultErrorMsg)
                }
            })
        }
    }

    /**
     * Toggles the switch, treating a null value as false: null gives true, and true gives false.
     */
    fun saveUserPreferences() {
        val sbAccessibilityEnabled = !(sbAccessibility.value ?: false)

        // The new value is shown before the request returns and is not reverted on error. Only a
        // success writes it to the cache.
        sbAccessibility.setValue(sbAccessibilityEnabled)
        val userPreferences = UserPreferencesDto(sbAccessibilityEnabled)
        val userPreferencesRequest = UserPreferencesRequest(userPreferences)
        viewModelScope.launch {
            when (val userPreferencesResult = apiManager.setUserPreferences(userPreferencesRequest)) {
                is ApiResult.Success -> {
                    sharedPrefsHelper.saveUserPreferences(userPreferences)
                }
                is ApiResult.Error -> {
                    errors.postValue("${userPreferencesResult.customError.msg}")
                }
            }
        }
    }

    /**
     * Holds the last invoice details that had a non-null account type.
     */
    var invoiceDetails: SalesbarInvoice? = null
    private var consentsFlowActive = false
    /**
     * Starts false and is never reset once openConsentsActivity sets it.
     */
    private var reportErrors = false

    /**
     * Both downloads must succeed before the comparison runs, and the definitions come first
     * because their call drives it.
     */
    fun getConsents() {
        viewModelScope.launch {
            downloadConsentsDefinitions()?.also { consentDefList ->
                downloadUserConsents()?.also { consentsList ->
                    consentDefList.run {
                        compareConsents(
                            resources,
                            consentsList,
                            loading,
                            consentStatus
                        )
                        // Set only after compareConsents returns, so a failed download leaves the
                        // next openConsentsActivity call loading again.
                        consentsFlowActive = true
                    }
                }
            }
        }
    }

    /**
     * Unlike getConsents, this never marks the consents flow active.
     */
    fun getDataFromSalesbarService() {
        viewModelScope.launch {
            downloadConsentsDefinitions()?.also { consentDefList ->
                downloadUserConsents()?.also { consentsList ->
                    consentDefList.run {
                        compareConsents(
                            resources,
                            consentsList,
                            loading,
                            consentStatus
                        )
                    }
                }
            }
            // Runs after the consent steps in the same coroutine, whether or not they returned
            // data.
            handleRegulationDpdConsent()
        }
    }
}
