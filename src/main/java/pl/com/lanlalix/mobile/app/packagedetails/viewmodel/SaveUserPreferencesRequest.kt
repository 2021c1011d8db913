/*
 * Sends the request to the backend and stores the given preferences locally only after the backend
 * accepts them. On failure, the accessibility switch is rolled back to the locally stored value so
 * the screen matches what was last saved, and the archive event is raised.
 */
package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.UserPreferencesRequest
import pl.com.lanlalix.mobile.app.base.data.dto.UserPreferencesDto

internal suspend fun PackageDetailsViewModel.saveUserPreferencesRequest(
    request: UserPreferencesRequest, userPreferences: UserPreferencesDto
) {
    mutableLoading.setValue(true)
    val result = apiManager.setUserPreferences(request)
    when (result) {
        is ApiResult.Success -> {
            sharedPrefsHelper.saveUserPreferences(userPreferences)
            if (Timber.treeCount > 0) {
                Timber.d("userPreferences successfully send to backend")
            }
        }
        is ApiResult.Error -> {
            if (Timber.treeCount > 0) {
                Timber.e("userPreferences send to backend error: ${result.customError}")
            }
            // Revert to the last stored accessibility setting
            val accessibility = sharedPrefsHelper.loadUserPreferences()?.sbAccessibility ?: false
            mutableSbAccessibility.setValue(accessibility)
            mutableArchiveEvent.setValue(Unit)
        }
    }
    mutableLoading.setValue(false)
}
