package pl.com.lanlalix.mobile.app.pickup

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
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.field
import pl.com.lanlalix.mobile.app.parcel
import pl.com.lanlalix.mobile.app.parcelDetails
import pl.com.lanlalix.mobile.app.screen
import pl.com.lanlalix.mobile.app.tapButton

/** Issue 15: the lockers over Bluetooth, from the launcher against the backend and locker stand-ins. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LockerJobsTest {
    private lateinit var backend: BackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        backend = AppStart.backend()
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
        val details = AppStart.show(parcelDetails(app, "12345678901234"))
        tapButton(details, "Otwórz skrytkę")
        val pickup = AppStart.show(screen(details)) as FragmentActivity
        AppStart.settle()
        // Connected to the locker stand-in: the user opens the compartment, takes the parcel and confirms.
        (pickup.supportFragmentManager.fragments.last() as PickupOpenLockerFragment).binding.actionButton.performClick()
        AppStart.settle()
        (pickup.supportFragmentManager.fragments.last() as PickupReopenLockerFragment).binding.confirmButton.performClick()
        AppStart.settle()
        assertTrue(pickup.supportFragmentManager.fragments.last() is PickupEndFragment)
        assertEquals("PICKED_UP", backend.javaClass.classLoader.loadClass("backend.BackendState")
            .getDeclaredMethod("latestStatus", parcel(backend, "12345678901234").javaClass).apply { isAccessible = true }
            .invoke(null, parcel(backend, "12345678901234")))
    }

    @Test
    fun theLockerSdksActivityLogIsUploadedWhileANetworkIsUp() {
        val details = AppStart.show(parcelDetails(app, "12345678901234"))
        tapButton(details, "Otwórz skrytkę")
        val pickup = AppStart.show(screen(details)) as FragmentActivity
        AppStart.settle()
        (pickup.supportFragmentManager.fragments.last() as PickupOpenLockerFragment).binding.actionButton.performClick()
        // The system tells the locker screen's receiver that a network is up: the SDK sends its log.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppStart.settle()
        val uploads = (field(field(backend, "state")!!, "lockerReports") as List<*>).filter { it.toString().contains("\"logs\"") }
        assertTrue(uploads.toString(), uploads.any { it.toString().contains("Wrapper openCompartment executed") })
    }
}
