/*
 * Bundles a required type string with three optional update models, any of which may be null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class UpdateUser(
    val type: String,
    val credentialUpdate: UserCredentialUpdateModel?,
    val emailAndCredentialUpdate: UserEmailAndCredentialUpdateModel?,
    val phoneUpdateModel: UserPhoneUpdateModel?,
)
