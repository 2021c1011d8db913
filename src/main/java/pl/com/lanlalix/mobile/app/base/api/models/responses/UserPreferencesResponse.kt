/*
 * Gson model that wraps the JSON user_preferences object, left null when that key is missing.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.base.data.dto.UserPreferencesDto

data class UserPreferencesResponse(
	@SerializedName("user_preferences")
	val userPreferences: UserPreferencesDto?
)
