package pl.com.lanlalix.mobile.app.base.api.models.requests

/**
 * Represents payload for changing the user's password
 */
data class PasswordUpdateModel(
    val password: String,
    val userId: String,
    val token: String
)
