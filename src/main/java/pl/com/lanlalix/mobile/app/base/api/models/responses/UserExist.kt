/*
 * Holds the login type reported for an existing user, declared non-null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class UserExist(
    val loginType: String
)
