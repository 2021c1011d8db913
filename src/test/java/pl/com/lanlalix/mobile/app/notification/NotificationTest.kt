package pl.com.lanlalix.mobile.app.notification

import android.app.NotificationManager
import android.content.Context
import app.databinding.HomeBaseBinding
import app.databinding.NotificationItemBinding
import app.databinding.NotificationListBinding
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.messaging.MessagingService
import pl.com.lanlalix.mobile.app.notification.ui.NotificationActivity

/** J53 the notification inbox and J54 push notifications, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationTest {
    @get:Rule val start = AppStart.Rule()
    private val backend get() = start.backend
    private val app get() = start.app

    /** The stand-in's stored notification of that id (its state, read as it is kept). */
    private fun stored(id: String): JsonObject {
        // This reads the private fields "state" and then "notifications" through reflection, so
        // renaming either in BackendServer makes the test fail with NoSuchFieldException, not an
        // assertion.
        val state = BackendServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(backend)
        @Suppress("UNCHECKED_CAST")
        val all = state.javaClass.getDeclaredField("notifications").apply { isAccessible = true }.get(state) as List<JsonObject>
        // first throws NoSuchElementException when no stored notification has the given
        // clientNotificationId.
        return all.first { it.get("clientNotificationId").asString == id }
    }

    @Test
    fun inboxListsTheStandInsNotificationsAndATapOpensItsParcelAndMarksItRead() {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as HomeActivity
        val toolbar = (home.binding as HomeBaseBinding).toolbar
        // The toolbar counts 1 while the inbox later lists 2 rows, so this count is not the number
        // of stored notifications.
        assertEquals(1, toolbar.notificationCount.value)

        toolbar.toolbarBinding.notificationCounter.performClick()
        val inbox = AppStart.show(AppStart.next(home)) as NotificationActivity
        val list = (inbox.binding as NotificationListBinding).archiveList
        assertEquals(2, list.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, and
        // the !! turns that into a NullPointerException.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val item = (androidx.databinding.DataBindingUtil.getBinding<NotificationItemBinding>(row))!!
        assertEquals("Przesyłka czeka w automacie", item.titleTextView.text.toString())

        item.cardView.performClick()
        // The tapped row must start an intent whose extra "15" carries the parcel's waybill, and
        // the read flag is checked only after that screen is shown.
        val opened = AppStart.next(inbox)
        assertEquals("12345678901234", opened.getStringExtra("15"))
        AppStart.show(opened)
        assertEquals(true, stored("n-1").get("read").asBoolean)
    }

    @Test
    fun pushPostsItsNotificationWhoseIntentOpensTheParcel() {
        AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "clientNotificationId" to "n-1", "type" to "INCOMING_PACKAGE", "title" to "Przesyłka czeka",
            "body" to "Odbierz ją z automatu.", "waybill" to "12345678901234")).build())

        // single fails if no notification, or more than one, was posted for the push.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Przesyłka czeka", posted.extras.getString("android.title"))
        assertEquals("12345678901234", shadowOf(posted.contentIntent).savedIntent.getStringExtra("15"))
        assertEquals(true, stored("n-1").get("received").asBoolean)
    }

    @Test
    fun eachPushKeepsItsOwnParcelAndOneOfAnUnknownTypeIsStillShown() {
        AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")
        // The system starts the service anew for each push.
        for ((id, type) in listOf("n-1" to "INCOMING_PACKAGE", "n-2" to "OUTGOING_PACKAGE", "n-3" to "NEW_KIND"))
            Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
                "clientNotificationId" to id, "type" to type, "title" to id, "waybill" to "W-$id")).build())

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Titles are sorted because posting order is not part of the check. Three titles mean no
        // push replaced another, including the unknown NEW_KIND type.
        assertEquals(listOf("n-1", "n-2", "n-3"), posted.map { it.extras.getString("android.title") }.sorted())
        // This fails if a later push's pending intent had overwritten n-1's extras with another
        // waybill.
        assertEquals("W-n-1", shadowOf(posted.first { it.extras.getString("android.title") == "n-1" }.contentIntent).savedIntent.getStringExtra("15"))
    }
}
