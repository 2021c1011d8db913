/*
 * Handles Firebase Cloud Messaging callbacks. For each incoming data message that carries a
 * clientNotificationId, it first reports "RECEIVED" to the backend. It then parses the payload
 * into a PushNotificationDto, builds a HomeActivity PendingIntent chosen by notification type, and
 * posts the notification through the injected displayer's NotificationManager. onNewToken saves
 * the new token in preferences and registers it with the backend only while a user is logged in.
 * The injected fields must be set before either callback runs.
 */
package pl.com.lanlalix.mobile.app.messaging

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import account.AccountTokenStore
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import app.notification.PushNotificationDto
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.models.enums.NotificationType
import pl.com.lanlalix.mobile.app.base.api.models.enums.RedirectType
import pl.com.lanlalix.mobile.app.base.api.models.requests.ReceiveNotificationRequest
import pl.com.lanlalix.mobile.app.base.api.models.responses.AppDestination
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.release.R
import app.data.PreferencesStorage

class MessagingService: MessagingServiceBase() {
    /**
     * A lateinit field read before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var apiManager: ApiManager
    @Inject lateinit var sharedPrefsHelper: PreferencesStorage
    @Inject lateinit var authHelper: AccountTokenStore
    /**
     * onMessageReceived casts this to AndroidNotificationDisplayer, so any other bound
     * implementation throws ClassCastException there.
     */
    @Inject lateinit var notificationDisplayer: MessagingServiceMarker

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // runBlocking holds the callback thread until the backend call returns, so the report is
        // sent before the notification is shown.
        runBlocking {
            // Without the id the block ends early and nothing is reported; parseMessage then
            // returns null as well, so nothing is shown either.
            val clientNotificationId = remoteMessage.data.getOrDefault("clientNotificationId", null)
                ?: return@runBlocking null
            apiManager.receiveNotification(clientNotificationId, ReceiveNotificationRequest("RECEIVED", null, true))
        }

        // A null result here means the id was missing, the same case that skipped the report
        // above.
        val notification = parseMessage(remoteMessage) ?: return

        val displayer = notificationDisplayer as AndroidNotificationDisplayer
        val context = displayer.context
        // extra keys are read by HomeActivity
        val pendingIntent = when (notification.type) {
            // No PendingIntent is made, so tapping a BASIC notification only dismisses it.
            NotificationType.BASIC -> null
            // Differs from OUTGOING_PACKAGE only in the "14" value: PICKUP here, SEND there.
            NotificationType.INCOMING_PACKAGE -> {
                Intent(context, HomeActivity::class.java).run {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("14", "PICKUP")
                    putExtra("15", notification.waybill)
                    putExtra("22", notification.clientNotificationId)
                    putExtra("47", true)
                    // The request code comes from the message id, so each message gets its own
                    // PendingIntent. FLAG_UPDATE_CURRENT replaces its extras with this
                    // message's values.
                    PendingIntent.getActivity(
                        context,
                        notification.clientNotificationId.hashCode(),
                        this,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            }
            NotificationType.OUTGOING_PACKAGE -> {
                Intent(context, HomeActivity::class.java).run {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("14", "SEND")
                    putExtra("15", notification.waybill)
                    putExtra("22", notification.clientNotificationId)
                    putExtra("47", true)
                    PendingIntent.getActivity(
                        context,
                        notification.clientNotificationId.hashCode(),
                        this,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            }
            // Same extras as OUTGOING_PACKAGE except the waybill, which is not passed.
            NotificationType.SYDATIX_EXPIRED -> {
                Intent(context, HomeActivity::class.java).run {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("14", "SEND")
                    putExtra("22", notification.clientNotificationId)
                    putExtra("47", true)
                    PendingIntent.getActivity(
                        context,
                        notification.clientNotificationId.hashCode(),
                        this,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            }
            // Carries routing data instead of a waybill; an enum that failed to parse is passed as
            // a null extra.
            NotificationType.GROUP -> {
                Intent(context, HomeActivity::class.java).run {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("22", notification.clientNotificationId)
                    putExtra("47", true)
                    putExtra("16", notification.redirectType?.name)
                    putExtra("17", notification.appDestination?.name)
                    putExtra("21", notification.linkUrl)
                    PendingIntent.getActivity(
                        context,
                        notification.clientNotificationId.hashCode(),
                        this,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            }
        }

        // On Android 8.0 and up, a notification whose channel id was never created is not shown,
        // so "1" must match an existing channel.
        val builder = NotificationCompat.Builder(context, "1")
            .setSmallIcon(R.drawable.ic_bottom_menu_main_active)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
            .setGroup("DPD")
            .setAutoCancel(true)
        val builtNotification = builder.build()
        // The id comes from the message, as the request code above does, so a new notification
        // never replaces an earlier one, even after the service or the app is started again.
        val notificationId = notification.clientNotificationId.hashCode()
        // A repeated clientNotificationId hashes to the same id, so it replaces the notification
        // already shown for it.
        displayer.notificationManager.notify(notificationId, builtNotification)
    }

    /**
     * Returns null only when clientNotificationId is missing; every other field may be null.
     */
    private fun parseMessage(message: RemoteMessage): PushNotificationDto? {
        val data = message.data
        val clientNotificationId = data.getOrDefault("clientNotificationId", null) ?: return null
        // A missing or unknown type falls back to BASIC.
        val type = data.getOrDefault("type", null)?.run { runCatching { NotificationType.valueOf(this) }.getOrNull() } ?: NotificationType.BASIC
        val title = data.getOrDefault("title", null)
        val body = data.getOrDefault("body", null)
        val waybill = data.getOrDefault("waybill", null)
        // An unknown name is logged and becomes null, so the message is still shown rather than
        // dropped.
        val redirectType = data.getOrDefault("redirectType", null)
            ?.run {
                try
                {
                    RedirectType.valueOf(this)
                }
                catch (e: Exception)
                {
                    // Logging happens only when at least one Timber tree is planted.
                    if (Timber.treeCount > 0) {
                        Timber.e(e, "unknown redirectType value: $this")
                    }
                    null
                }
            }
        // Parsed the same way as redirectType: an unknown name gives null and a log entry.
        val appDestination = data.getOrDefault("appDestination", null)
            ?.run {
                try
                {
                    AppDestination.valueOf(this)
                }
                catch (e: Exception)
                {
                    if (Timber.treeCount > 0) {
                        Timber.e(e, "unknown AppDestination value: $this")
                    }
                    null
                }
            }
        val linkUrl = data.getOrDefault("linkUrl", null)
        // The arguments are positional, so their order must match the PushNotificationDto
        // constructor.
        return PushNotificationDto(
            clientNotificationId,
            type,
            title,
            body,
            waybill,
            redirectType,
            appDestination,
            linkUrl,
        )
    }

    override fun onNewToken(token: String) {
        // The token is saved before the login check, so it is kept even when no user is logged in.
        sharedPrefsHelper.preferences
            .edit()
            .putString("fcm_token", token).apply()

        runBlocking {
            // runBlocking holds the calling thread while the login check and the registration call
            // run.
            if (authHelper.isLoggedIn()) {
                apiManager.registerUserInNotificationService(token)
            }
        }
    }

}
