/*
 * Wraps a UserPreferencesDto so that Gson reads and writes it under the JSON key user_preferences.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.base.data.dto.UserPreferencesDto

data class UserPreferencesRequest(
    @SerializedName("user_preferences")
    val userPreferences: UserPreferencesDto,
)
