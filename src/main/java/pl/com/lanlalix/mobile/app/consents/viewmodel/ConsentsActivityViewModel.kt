/*
 * Loads consent definitions from the API as soon as the object is created, merges them with the
 * user's consents stored as JSON, and publishes the result as a list of ConsentItem for the
 * screen. Screen texts come from the stored configuration map, with string resources as fallbacks.
 * The stored consent list is read once and held as shared state. updateUserConsents later
 * overwrites its consents, then sends them, saves them, may register for notifications and
 * navigates. Kotlin runs property initializers and init blocks in textual order, so the texts are
 * assigned before the second init block uses them.
 */
package pl.com.lanlalix.mobile.app.consents.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.PreferencesStorage
import app.event.SingleLiveEvent
import com.google.gson.JsonParseException
import kotlinx.coroutines.launch
import org.json.JSONException
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.CustomError
import pl.com.lanlalix.mobile.app.base.api.models.enums.ConsentType
import pl.com.lanlalix.mobile.app.base.api.models.requests.RegisterUserInNotificationServiceRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.Consent
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentsList
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.data.dto.activityOpenerFor
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.release.R
import models.ConsentItem
import sorting.ConsentDefinitionComparator

class ConsentsActivityViewModel(
    private val apiManager: ApiManager,
    private val sharedPrefsHelper: PreferencesStorage,
    private val resources: Resources
) : ConsentsViewModel() {

    private val loadingMutable = MutableLiveData(false)
    /**
     * Exposes the mutable object itself; the activity writes it from an intent extra right after
     * creation.
     */
    val loading: MutableLiveData<Boolean> = loadingMutable

    /**
     * Read once at construction from "user_consents". A missing key or a JSON parse error leaves it
     * null, and sending consents then only navigates on.
     */
    private val consentsList: ConsentsList? = sharedPrefsHelper.preferences.getString("user_consents", null)
        ?.let {
            try {
                sharedPrefsHelper.gson.fromJson(it, ConsentsList::class.java)
            } catch (e: JSONException) {
                null
            } catch (e: JsonParseException) {
                null
            }
        }

    private val sendingMutable = MutableLiveData(false)
    /**
     * Set true in init before the first load and around the send, then reset to false after each
     * of those finishes.
     */
    val sending: MutableLiveData<Boolean> = sendingMutable

    private val errorMutable = MutableLiveData<List<ConsentItem>>()
    /**
     * Carries the merged consent items rather than failures; the activity builds its checkboxes
     * from each value.
     */
    val error: MutableLiveData<List<ConsentItem>> = errorMutable

    private val finishMutable = SingleLiveEvent<Unit>()
    val finish: SingleLiveEvent<Unit> = finishMutable

    private val updateMutable = SingleLiveEvent<Unit>()
    /**
     * Fires when the definition request does not return Success, and the activity reacts with a
     * snackbar.
     */
    val update: SingleLiveEvent<Unit> = updateMutable

    private val rulesAcceptedMutable = MutableLiveData(false)
    val rulesAccepted: MutableLiveData<Boolean> = rulesAcceptedMutable

    val title: String
    val description: String
    val rulesTitle: String
    val rulesDescription: String

    init {
        val configurationMap: ConfigurationMap? = sharedPrefsHelper.loadConfigurationMap()
        val messages = configurationMap?.messages?.consents
        title = messages?.title ?: resources.getString(R.string.consents_title)
        description = messages?.description ?: resources.getString(R.string.consent_description)
        rulesTitle = messages?.rulesTitle ?: resources.getString(R.string.consents_rules_title)
        rulesDescription =
            messages?.rulesDescription ?: resources.getString(R.string.consents_rules_description)

        sending.value = true
        getConsents()
    }

    // Closes the screen when [loading] is set, otherwise opens the home screen.
    fun navigateAfterConsents() {
        // Only an exact true closes the screen; false or null opens the home screen instead.
        if (loading.value == true) {
            finishActivity.value = Unit
        } else {
            pendingEvents.value = activityOpenerFor<HomeActivity>(ActivityOpener.FinishMode.AFFINITY)
        }
    }

    private suspend fun sendConsentsToBackendAndSaveInSharedPrefs() {
        val list = consentsList
        // With no stored list, or one with no consents, nothing is sent and the code only
        // navigates.
        if (list == null || list.consents.isNullOrEmpty()) {
            navigateAfterConsents()
        } else {
            sending.value = true

            when (apiManager.setConsents(list)) {
                is ApiResult.Success -> {
                    // The saved list is the one whose consents updateUserConsents has just
                    // replaced.
                    consentsList?.let {
                        sharedPrefsHelper.saveUserConsents(it)
                    }

                    // Navigation is triggered before the notification registration below, and that
                    // registration still runs afterwards in the same coroutine.
                    navigateAfterConsents()

                    val fcmToken: String? = sharedPrefsHelper.preferences.getString("fcm_token", null)
                    val installationId: String = sharedPrefsHelper.getOrCreateInstallationId()

                    // Registration happens only when an "fcm_token" string is stored.
                    if (fcmToken != null) {
                        apiManager.registerUserInNotificationService(
                            RegisterUserInNotificationServiceRequest(fcmToken, installationId)
                        )
                    }
                }
                is ApiResult.Error -> {
                    errorEvent.postValue(CustomError(resources.getString(R.string.unknown_error)))
                }
            }
            // Runs after both the Success and the Error branch.
            sending.value = false
        }
    }

    fun getConsents() {
        viewModelScope.launch {
            when (val result = apiManager.getConsentDefinitionList()) {
                is ApiResult.Success -> {
                    result.data?.let { sharedPrefsHelper.saveConsentDefList(it) }
                    val consentList = mutableListOf<ConsentItem>()

                    // Each sorted definition takes its state from the stored consent with the same
                    // name, or WITHDRAWN if there is none. For example, stored [a=GIVEN] with
                    // definitions [a, b] gives a=GIVEN and b=WITHDRAWN. first() throws if a
                    // definition has no descriptions.
                    result.data?.consentDefinitions?.sortedWith(ConsentDefinitionComparator(11))
                        ?.forEach { definition ->
                            val currentConsent =
                                consentsList?.consents?.firstOrNull { it.name == definition.name }
                            val state = currentConsent?.state ?: ConsentType.WITHDRAWN
                            consentList.add(
                                ConsentItem(
                                    name = definition.name,
                                    description = definition.descriptions.first().descriptionShort,
                                    state = state
                                )
                            )
                        }
                    // Publishes an empty list when the response has no data or no definitions.
                    errorMutable.setValue(consentList)
                }
                else -> updateMutable.setValue(Unit)
            }
            // Clears the progress flag for both success and failure.
            sendingMutable.setValue(false)
        }
    }

    fun updateUserConsents(userChoices: Map<String?, ConsentType>) {
        // The boxes' states replace the loaded list's consents, as the LinkedHashMap overload does.
        consentsList?.let { list -> list.consents = userChoices.map { Consent(it.key, it.value) } }
        viewModelScope.launch {
            sendConsentsToBackendAndSaveInSharedPrefs()
        }
    }

    /**
     * Behaves the same as the Map overload, but takes non-null keys.
     */
    fun updateUserConsents(consentsMap: LinkedHashMap<String, ConsentType>) {
        consentsList?.let { consentsList ->
            consentsList.consents = consentsMap.map {
                Consent(it.key, it.value)
            }
        }

        viewModelScope.launch {
            sendConsentsToBackendAndSaveInSharedPrefs()
        }
    }

    /**
     * The binding's names for this model's values: the rules section's title and text, the
     * consent list, the progress flag and the accept event. The close button shows, and the info
     * button hides, when the screen was opened over another one ([loading]).
     */
    init {
        // loading.map turns both false and null into true and only true into false.
        bindConsentsScreen(
            title, description, rulesDescription, rulesTitle,
            rulesAccepted, error, loading.map { it != true }, sending, finish
        )
    }

    /** The close and the info button both leave the screen as a finished consents step would. */
    fun onButtonClicked() {
        navigateAfterConsents()
    }
}
