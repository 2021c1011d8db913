package pl.com.lanlalix.mobile.app.pickup

import android.app.Activity
import android.app.Application
import android.content.Intent
import pl.com.lanlalix.mobile.app.pickup.ui.PickupReopenLockerFragment
import pl.com.lanlalix.mobile.app.pickup.ui.PickupOpenLockerFragment
import pl.com.lanlalix.mobile.app.pickup.ui.PickupEndFragment
import org.junit.Assert.assertTrue
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import java.io.File
import java.io.StringReader

/** Issue 15: the lockers over Bluetooth, from the launcher against the backend and locker stand-ins. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LockerJobsTest {
    private lateinit var backend: BackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        backend = backendWithActionTexts()
        app = AppStart.application()
        // A device on-line: the network the app asks about has the internet.
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The user has let the app use Bluetooth and turned it on.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    @Test
    fun aParcelInALockerIsPickedUpAndTheStandInRecordsItCollected() {
        val details = AppStart.show(parcelDetails("12345678901234"))
        click(details, "Otwórz skrytkę")
        val pickup = AppStart.show(screen(details)) as FragmentActivity
        AppStart.settle()
        // Connected to the locker stand-in: the user opens the compartment, takes the parcel and confirms.
        (pickup.supportFragmentManager.fragments.last() as PickupOpenLockerFragment).binding.actionButton.performClick()
        AppStart.settle()
        (pickup.supportFragmentManager.fragments.last() as PickupReopenLockerFragment).binding.confirmButton.performClick()
        AppStart.settle()
        assertTrue(pickup.supportFragmentManager.fragments.last() is PickupEndFragment)
        assertEquals("PICKED_UP", statusOf("12345678901234"))
    }

    /** The latest status the stand-in stores for the parcel. */
    private fun statusOf(waybill: String): String {
        val state = BackendServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(backend)
        val parcels = state.javaClass.getDeclaredField("parcels").apply { isAccessible = true }.get(state) as Map<*, *>
        val parcel = parcels[waybill]!!
        return backend.javaClass.classLoader.loadClass("backend.BackendState").getDeclaredMethod("latestStatus", parcel.javaClass)
            .apply { isAccessible = true }.invoke(null, parcel) as String
    }

    /** The details screen of a parcel, as the home screen opens it from a notification's extras. */
    private fun parcelDetails(waybill: String) =
        screen(AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")
            .putExtra("14", "PICKUP").putExtra("15", waybill)))

    /** The next screen the activity started (the permission requests it makes passed over). */
    private fun screen(activity: Activity): Intent {
        while (true) {
            val next = AppStart.next(activity)!!
            if (next.component != null) return next
        }
    }

    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun click(activity: Activity, text: String) {
        find(activity.window.decorView, text)!!.performClick()
        AppStart.settle()
    }

    /** The stand-in with the seed, its configuration naming the parcel actions as the service's does. */
    private fun backendWithActionTexts(): BackendServer {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        val texts = seed.getAsJsonObject("configuration").getAsJsonObject("messages").getAsJsonObject("user_actions")
        mapOf("EVALUATE_DELIVERY" to "Oceń doręczenie", "OPEN_COMPARTMENT_SP" to "Otwórz skrytkę",
            "RESERVE_COMPARTMENT" to "Zarezerwuj skrytkę", "CONNECT_SP" to "Połącz z automatem").forEach { (k, v) -> texts.addProperty(k, v) }
        val server = BackendServer(StringReader(seed.toString()))
        System.setProperty("app.backend.url", "http://127.0.0.1:" + server.start(0))
        return server
    }
}
