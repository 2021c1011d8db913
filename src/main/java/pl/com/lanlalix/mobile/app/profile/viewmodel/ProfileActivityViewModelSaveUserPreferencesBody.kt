/*
 * Sends the user preferences to the backend and saves the given DTO locally only if that call
 * succeeds. On failure it restores the accessibility flag from the stored preferences, so the
 * screen drops the unsaved change, and fires saveErrorEvent. isLoading is set around the call.
 */
package pl.com.lanlalix.mobile.app.profile.viewmodel

import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.UserPreferencesRequest
import pl.com.lanlalix.mobile.app.base.data.dto.UserPreferencesDto

internal suspend fun ProfileActivityViewModel.saveUserPreferencesBody(
    userPreferencesRequest: UserPreferencesRequest,
    userPreferencesDto: UserPreferencesDto?,
) {
    isLoading.setValue(true)
    when (val result = apiManager.setUserPreferences(userPreferencesRequest)) {
        is ApiResult.Success -> {
            preferences.save(userPreferencesDto)
            if (Timber.treeCount > 0) {
                Timber.d("userPreferences successfully send to backend")
            }
        }

        is ApiResult.Error -> {
            if (Timber.treeCount > 0) {
                Timber.e("userPreferences send to backend error: ${result.customError}")
            }
            val prefs = preferences.load()
            // Falls back to false when there are no stored preferences or the flag is null.
            val accessibility = prefs?.sbAccessibility ?: false
            sbAccessibilityLiveData.setValue(accessibility)
            saveErrorEvent.setValue(Unit)
        }
    }
    isLoading.setValue(false)
}
