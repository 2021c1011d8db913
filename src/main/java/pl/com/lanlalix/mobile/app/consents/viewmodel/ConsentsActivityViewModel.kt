package pl.com.lanlalix.mobile.app.consents.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import models.ConsentItem
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.enums.ConsentType
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import sorting.ConsentDefinitionComparator

class ConsentsActivityViewModel : BaseViewModel() {

    fun getConsents() {
        viewModelScope.launch {
            when (val result = apiManager.getConsentDefinitionList()) {
                is ApiResult.Success -> {
                    // The whole response is saved even when it has no consentDefinitions.
                    result.data?.let { sharedPrefsHelper.saveConsentDefinitions(it) }
                    val consentList = mutableListOf<ConsentItem>()

                    // Sorting happens before mapping, so the checkbox order follows the
                    // comparator.
                    result.data?.consentDefinitions?.sortedWith(ConsentDefinitionComparator(11))
                        ?.forEach { definition ->
                            val currentConsent =
                                consentsList?.consents?.firstOrNull { it.name == definition.name }
                            // Consents with no stored entry default to WITHDRAWN and show
                            // unchecked.
                            val state = currentConsent?.state ?: ConsentType.WITHDRAWN
                            consentList.add(
                                ConsentItem(
                                    name = definition.name,
                                    description = definition.descriptions.first().descriptionShort,
                                    state = state
                                )
                            )
                        }
                    // The activity builds its checkboxes from this list through its error
                    // observer.
                    errorMutable.setValue(consentList)
                }
                else -> updateMutable.setValue(Unit)
            }
            // This runs after both branches.
            sendingMutable.setValue(false)
        }
    }

    fun updateUserConsents(userChoices: Map<String?, ConsentType>) {
        viewModelScope.launch {
            sendConsentsToBackendAndSaveInSharedPrefs()
        }
    }
}
