package model

import app.notification.NotificationDto

/** A row of the notification list is the notification itself. */
typealias NotificationItem = NotificationDto
