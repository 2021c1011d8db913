package pl.com.lanlalix.mobile.app.base.api.models.requests

/**
 * Represents payload for creating new user account using e-mail
 */
data class EmailBasedUserRegistrationModel(
    val email: String,
    val password: String
)
