/*
 * Wraps a single RegistrationStatus value in a one-field object.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class SalesbarRegistrationStatus(
        val status : RegistrationStatus
)
