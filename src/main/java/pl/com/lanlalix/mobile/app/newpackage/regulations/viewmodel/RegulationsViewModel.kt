/*
 * Backs a regulations screen: it shows two regulation texts taken from a configuration map cached
 * in preferences, enables the next button only when both checkboxes are ticked, and handles the
 * next click. The click uses the stored Salesbar token if there is one and sends acceptance of the
 * stored regulations. Without a token it first registers the user, then fetches and stores a
 * token, then sends the acceptance. Success, failure and loading are reported to the screen
 * through LiveData and single-shot events, and the token store and preferences are shared state
 * across these steps.
 */
package pl.com.lanlalix.mobile.app.newpackage.regulations.viewmodel

import account.AccountTokenStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.AcceptSalesbarRegulationsRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.RegistrationStatus
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarTerms
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import app.data.PreferencesStorage

class RegulationsViewModel(
    private val apiManager: ApiManager,
    private val dpdAuthenticationHelper: AccountTokenStore,
    private val sharedPrefsHelper: PreferencesStorage
) :
    BaseViewModel() {
    /**
     * Read once at construction; if the map is null, both regulation texts are posted as null.
     */
    @JvmField val configuration: ConfigurationMap? = sharedPrefsHelper.loadConfigurationMap()

    private val _termsAccepted = MutableLiveData<Boolean>()
    val termsAccepted: LiveData<Boolean> = _termsAccepted
    private val _rulesAccepted = MutableLiveData<Boolean>()
    val rulesAccepted: LiveData<Boolean> = _rulesAccepted
    private val mutableRegulationsText = MutableLiveData<String?>()
    val regulationsText: LiveData<String?> = mutableRegulationsText
    private val mutableRegulationsConsentText = MutableLiveData<String?>()
    val regulationsConsentText: LiveData<String?> = mutableRegulationsConsentText
    private val _acceptRegulationsEvent = SingleLiveEvent<Unit>()
    val acceptRegulationsEvent: LiveData<Unit?> = _acceptRegulationsEvent

    /**
     * Recomputed from both checkbox values whenever either source changes, but only while
     * something observes it, because MediatorLiveData listens to its sources only when active.
     */
    private val _nextButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData()
    @JvmField val nextButtonEnabled: LiveData<Boolean> = _nextButtonEnabled
    val loginStatus = MutableLiveData<Any?>()
    val registrationEvent = MutableLiveData<Any?>()
    val errorMessage = MutableLiveData<Any?>()
    /** The address of the regulations document the screen opens. */
    @JvmField val mutableNavigationEvent = SingleLiveEvent<String>()
    val navigationEvent: LiveData<String> = mutableNavigationEvent
    /** The address of the consent document the screen opens. */
    @JvmField val mutableDialogEvent = SingleLiveEvent<String>()
    val dialogEvent: LiveData<String> = mutableDialogEvent
    private val _loading = MutableLiveData<Boolean>(false)
    /**
     * Read-only view of the loading flag, which starts as false so the screen begins without a
     * spinner.
     */
    val mutableLoading: LiveData<Boolean> get() = _loading

    // Which of the screen's parts show, set by the screen from what was accepted before: the
    // whole container, the terms and the consent.
    val mutableLoginStatus get() = loginStatus
    val mutableRegistrationEvent get() = registrationEvent
    val mutableErrorMessage get() = errorMessage

    // The same state under the names the screen's binding (RegulationsBinding2) reads: the two
    // checkboxes, the two texts and the three parts that show.
    @JvmField val mutableTermsAccepted: MutableLiveData<Boolean> = _termsAccepted
    @JvmField val mutableRulesAccepted: MutableLiveData<Boolean> = _rulesAccepted
    @JvmField val termsText: LiveData<String?> = regulationsText
    @JvmField val consentText: LiveData<String?> = regulationsConsentText
    /**
     * These three are the same objects as loginStatus, registrationEvent and errorMessage, so a
     * write through either name is seen under both.
     */
    @JvmField val containerVisible: MutableLiveData<Any?> = loginStatus
    @JvmField val termsVisible: MutableLiveData<Any?> = registrationEvent
    @JvmField val consentVisible: MutableLiveData<Any?> = errorMessage
    private val mutableErrorEvent = SingleLiveEvent<Unit>()
    val errorEvent: LiveData<Unit?> = mutableErrorEvent

    init {
        // Combine the results of both checkboxes and update `nextButtonEnabled`
        val observer = { _: Boolean ->
            // Enable the button if both are checked
            val enabled = _termsAccepted.value == true && _rulesAccepted.value == true
            _nextButtonEnabled.postValue(enabled)
        }

        // Observe changes to `termsAccepted` and `rulesAccepted`
        _nextButtonEnabled.addSource(_termsAccepted, observer)
        _nextButtonEnabled.addSource(_rulesAccepted, observer)

        mutableRegulationsText.postValue(configuration?.messages?.regulations?.regulationDpd?.contents)
        mutableRegulationsConsentText.postValue(
            configuration?.messages?.regulations?.regulationDpdConsent?.contents
        )
    }

    private suspend fun acceptRegulations() {
        // Reads the JSON array saved under "dpd_regulations". When the key is absent, the default
        // is a serialized empty list, so the request goes out with an empty list instead of
        // failing.
        val dpdRegulationsArray = sharedPrefsHelper.gson.fromJson<Array<SalesbarTerms>>(
            sharedPrefsHelper.preferences.getString(
                "dpd_regulations",
                sharedPrefsHelper.gson.toJson(arrayListOf<SalesbarTerms>())
            ),
            Array<SalesbarTerms>::class.java
        )

        val acceptSalesbarRegulations =
            dpdRegulationsArray.toList().map { it.toAcceptSalesbarRegulation() }
        val request = AcceptSalesbarRegulationsRequest(acceptSalesbarRegulations)

        val response = apiManager.acceptSalesbarRegulations(
            request
        )
        when (response) {
            is ApiResult.Success -> {
                // The stored regulations are replaced only when the response carries a list, but
                // the acceptance event below fires either way.
                response.data?.regulations?.let {
                    sharedPrefsHelper.saveDpdRegulations(
                        it.toTypedArray()
                    )
                }
                // Setting value directly relies on viewModelScope running on the main dispatcher.
                _acceptRegulationsEvent.value = Unit
            }

            is ApiResult.Error -> {
                mutableErrorEvent.value = Unit
                val ex = response.customError.ex
                // Logging happens only when a Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.e(ex, "AcceptRegulationsResponse error")
                }
            }
        }
    }

    /**
     * The callback runs only after the new access token has been saved, so the requests it makes
     * can use that token. A null token or an API error emits the error event, and the callback
     * never runs.
     */
    private suspend fun loginUserToSalesbar(block: suspend () -> Unit) {
        val response = apiManager.getSalesbarUserToken()
        when (response) {
            is ApiResult.Success -> {
                val salesbarToken = response.data

                if (salesbarToken != null) {
                    dpdAuthenticationHelper.setSalesbarToken(salesbarToken.accessToken)
                    block.invoke()
                } else {
                    mutableErrorEvent.value = Unit

                    if (Timber.treeCount > 0) {
                        Timber.e("Login token after registration is null")
                    }
                }
            }

            is ApiResult.Error -> {
                mutableErrorEvent.value = Unit
                val ex = response.customError.ex
                if (Timber.treeCount > 0) {
                    Timber.e(ex, "LoginResponse error")
                }
            }
        }
    }

    fun nextClick() {
        viewModelScope.launch {
            // A stored token means the user is already registered, so the registration and login
            // steps are skipped.
            if (dpdAuthenticationHelper.getSalesbarToken() != null) {
                _loading.value = true
                acceptRegulations()
                _loading.value = false
            } else {
                // User not registered in Salesbar, need to register him
                _loading.value = true
                val response = apiManager.registerUserInSalesbar()
                when (response) {
                    is ApiResult.Success -> {
                        val registrationResponse = response.data

                        // Only a SUCCESSFUL status continues. Missing data or any other status
                        // ends in the error event, with nothing logged in and nothing accepted.
                        if (registrationResponse?.status == RegistrationStatus.SUCCESSFUL) {
                            // User registered in Salesbar, login him (on Salesbar) to get access token for further requests
                            loginUserToSalesbar {
                                // User logged to Salesbar, accept regulations
                                acceptRegulations()
                            }
                        } else {
                            mutableErrorEvent.value = Unit

                            if (Timber.treeCount > 0) {
                                Timber.e("RegistrationResponse error, response: ${response.data}")
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        mutableErrorEvent.value = Unit
                        val ex = response.customError.ex
                        if (Timber.treeCount > 0) {
                            Timber.e(ex, "RegistrationResponse error")
                        }
                    }
                }
                // Registration, login and acceptance all suspend inline, so loading is cleared
                // only after the whole chain has finished or failed at any step.
                _loading.value = false
            }
        }
    }
}
