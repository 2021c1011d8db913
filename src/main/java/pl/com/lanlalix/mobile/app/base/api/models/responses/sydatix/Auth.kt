/*
 * Holds a challenge string together with its matching response string.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

data class Auth(
    val challenge: String,
    val response: String
)
