package pl.com.lanlalix.mobile.app.base.api.models.requests

/**
 * Represents payload for creating new user account using phone number and optional code
 */
data class PhoneBasedUserRegistrationModel(
    val phone: String,
    val code: String?
)
