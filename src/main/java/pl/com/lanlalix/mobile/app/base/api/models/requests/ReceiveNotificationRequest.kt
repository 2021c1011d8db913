package pl.com.lanlalix.mobile.app.base.api.models.requests

/**
 * Represents notification properties to be marked as received
 */
data class ReceiveNotificationRequest(
    val status: String? = null,
    val read: Boolean? = null,
    val received: Boolean? = null
)
