/*
 * Holds the current and new password strings together; neither may be null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class UserCredentialUpdateModel(
    val currentPassword: String,
    val newPassword: String
)
