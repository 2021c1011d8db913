/*
 * Carries a postal code check result as a PostcodeStatus in message.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class PostalCodeValidationResponse(
    val message: PostcodeStatus,
)
