package notificationchannels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The channel push notifications are posted on. Its id is "1", the channel id MessagingService
 * builds its notifications with; creating it again with the same id leaves it as it is.
 */
object NotificationChannelFactory {
    const val CHANNEL_ID = "1"
    const val CHANNEL_NAME = "Notifications"

    /** Nothing has to be set up before [create]; the displayer calls it first on API 26 and later. */
    fun prepare() {}

    @RequiresApi(Build.VERSION_CODES.O)
    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
}
