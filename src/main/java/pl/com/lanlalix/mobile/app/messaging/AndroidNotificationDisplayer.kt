/*
 * Holds a context and its system NotificationManager. On Android 8.0 and up, constructing it also
 * creates the notification channel from NotificationChannelFactory.
 */
package pl.com.lanlalix.mobile.app.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import notificationchannels.NotificationChannelFactory

class AndroidNotificationDisplayer(
    val context: Context
) : MessagingServiceMarker {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    init { // init channels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelFactory.prepare()
            notificationManager.createNotificationChannel(NotificationChannelFactory.create())
        }
    }
}
