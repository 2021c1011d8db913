/*
 * Request body that carries the one clientNotificationId to mark.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class MarkNotificationAsReadRequest(
        val clientNotificationId: String
)
