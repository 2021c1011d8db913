package listener

import app.notification.NotificationDto

/**
 * Host of the notification rows. Each row's binding gets the host and, on a tap, opens the
 * notification's target itself; a host may also act on the tapped notification here.
 */
interface NotificationClickListener : notificationview.NotificationViewState {
    fun onNotificationClicked(notificationDto: NotificationDto) {}
}
