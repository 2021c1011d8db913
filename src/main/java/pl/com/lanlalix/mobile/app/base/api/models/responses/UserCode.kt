/*
 * Holds a code with its redirect URI; only the user id may be null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class UserCode(
    val code: String,
    val userId: String?,
    val redirectUri: String
)
