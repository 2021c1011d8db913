/*
 * Pairs Firebase and installation identifiers with a platform defaulting to ANDROID.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class RegisterUserInNotificationServiceRequest(
    val firebaseId: String,
    val installationId: String,
    val platform: String = "ANDROID"
)
