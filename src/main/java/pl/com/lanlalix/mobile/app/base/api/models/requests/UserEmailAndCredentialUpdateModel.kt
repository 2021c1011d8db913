/*
 * Holds an email together with a password; both are non-null strings.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class UserEmailAndCredentialUpdateModel(
    val email: String,
    val password: String
)
