package pl.com.lanlalix.mobile.app.packagedetails.viewmodel

import fh.c_2
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.UserPreferencesRequest
import pl.com.lanlalix.mobile.app.base.data.dto.UserPreferencesDto

internal suspend fun PackageDetailsViewModel.saveUserPreferencesRequest(
    request: UserPreferencesRequest, userPreferences: UserPreferencesDto
) {
    mutableLoading.j(true)
    val result = apiManager.setUserPreferences(request)
    when (result) {
        is ApiResult.Success -> {
            // Preferences are saved locally only after the backend accepts them, so the stored
            // copy reflects the last accepted state.
            sharedPrefsHelper.saveUserPreferences(userPreferences)
            if (c_2.c() > 0) {
                c_2.a.g(null, "userPreferences successfully send to backend")
            }
        }
        is ApiResult.Error -> {
            if (c_2.c() > 0) {
                c_2.a.d(null, "userPreferences send to backend error: ${result.customError}")
            }
            // Revert to the last stored accessibility setting
            val accessibility = sharedPrefsHelper.getUserPreferences()?.sbAccessibility ?: false
            mutableSbAccessibility.j(accessibility)
            mutableArchiveEvent.j(Unit)
        }
    }
    mutableLoading.j(false)
}
