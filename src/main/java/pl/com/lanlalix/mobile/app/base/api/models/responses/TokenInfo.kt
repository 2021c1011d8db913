/*
 * Holds token data; the snake_case property names are used as the JSON keys, with no renaming
 * annotation.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class TokenInfo(
    val access_token: String,
    val expires_in: Int,
    val refresh_expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val session_state: String,
    val token_type: String
)
