/*
 * Wraps a list of notification payloads; the list itself may be null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class GetNotificationsResponse(
    val messagePayloads: List<MessagePayload>?
)
