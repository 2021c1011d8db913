/*
 * Holds optional string-to-string text maps for the receiver side and the sender side.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

data class StatusText(
    val receiver: Map<String, String>?,
    val sender:Map<String, String>?
)
