package pl.com.lanlalix.mobile.app.base.api.models.requests

import fa.b_2
import pl.com.lanlalix.mobile.app.base.data.dto.UserPreferencesDto

/**
 * Wraps one non-null preferences object under the annotated name user_preferences.
 */
data class UserPreferencesRequest(
    @b_2("user_preferences")
    val userPreferences: UserPreferencesDto,
)
