/*
 * One notification message with every field nullable, so readers must handle missing values; the
 * last three properties default to null when a Kotlin caller omits them.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import pl.com.lanlalix.mobile.app.base.api.models.enums.NotificationType
import pl.com.lanlalix.mobile.app.base.api.models.enums.RedirectType

data class MessagePayload (
    val type: NotificationType?,
    val clientNotificationId: String?,
    val title: String?,
    val body: String?,
    val createdAt: String?,
    val read: Boolean?,
    val waybill: String?,
    val redirectType: RedirectType? = null,
    val appDestination: AppDestination? = null,
    val linkUrl: String? = null,
)
