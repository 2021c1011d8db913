package pl.com.lanlalix.mobile.app.pickup

import android.content.Intent
import android.Manifest
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import app.databinding.DialogBinding
import org.robolectric.Shadows.shadowOf
import pl.com.lanlalix.mobile.app.base.dialogs.BluetoothInfoConnectDialog
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.pickup.ui.PickupReopenLockerFragment
import pl.com.lanlalix.mobile.app.pickup.ui.PickupOpenLockerFragment
import pl.com.lanlalix.mobile.app.pickup.ui.PickupEndFragment
import org.junit.Assert.assertTrue
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.field
import pl.com.lanlalix.mobile.app.latestStatus
import pl.com.lanlalix.mobile.app.lockerReady
import pl.com.lanlalix.mobile.app.parcelDetails
import pl.com.lanlalix.mobile.app.screen
import pl.com.lanlalix.mobile.app.tapButton

/** The lockers over Bluetooth, from the launcher against the backend and locker stand-ins. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LockerJobsTest {
    @get:Rule val start = AppStart.Rule()
    private val backend get() = start.backend
    private val app get() = start.app

    /**
     * This runs before every test, including the permission test, which never opens a compartment.
     */
    @Before
    fun setUp() {
        lockerReady(app)
    }

    @Test
    fun aParcelInALockerIsPickedUpAndTheStandInRecordsItCollected() {
        // Connected to the locker stand-in: the user opens the compartment, takes the parcel and confirms.
        val pickup = openCompartment()
        // This lets the open-compartment work finish so that the reopen fragment is the last one
        // added when it is read.
        AppStart.settle()
        (pickup.supportFragmentManager.fragments.last() as PickupReopenLockerFragment).binding.confirmButton.performClick()
        AppStart.settle()
        // fragments.last() is the most recently added fragment, so the flow must have moved on to
        // the end step.
        assertTrue(pickup.supportFragmentManager.fragments.last() is PickupEndFragment)
        assertEquals("PICKED_UP", latestStatus(backend, "12345678901234"))
    }

    @Test
    fun theLockerSdksActivityLogIsUploadedWhileANetworkIsUp() {
        openCompartment()
        // The system tells the locker screen's receiver that a network is up: the SDK sends its log.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppStart.settle()
        val uploads = (field(field(backend, "state")!!, "lockerReports") as List<*>).filter { it.toString().contains("\"logs\"") }
        // The message is the filtered list, so a failure shows which log reports did arrive.
        assertTrue(uploads.toString(), uploads.any { it.toString().contains("Wrapper openCompartment executed") })
    }

    /** Without the Bluetooth permissions, the pickup's connect screen asks for them in the pickup's words. */
    @Test
    fun withoutBluetoothPermissionsTheDialogAsksInThePickupsWords() {
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val details = AppStart.show(parcelDetails(app, "12345678901234"))
        tapButton(details, "Otwórz skrytkę")
        val pickup = AppStart.show(screen(details)) as FragmentActivity
        AppStart.settle()
        // The walk descends into child fragment managers, since the dialog may be nested under
        // another fragment. single then requires exactly one such dialog.
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val asked = all(pickup.supportFragmentManager.fragments).filterIsInstance<BluetoothInfoConnectDialog>().single().dataBinding as DialogBinding
        assertEquals(app.getString(R.string.allow_title), asked.titleText.text.toString())
        // The message must be the pickup's own string resource, not another flow's.
        assertEquals(app.getString(R.string.bt_allow_text_pickup), asked.messageText.text.toString())
    }

    /** From the parcel's details to the locker stand-in, connected, and the compartment opened. */
    private fun openCompartment(): FragmentActivity {
        val details = AppStart.show(parcelDetails(app, "12345678901234"))
        tapButton(details, "Otwórz skrytkę")
        val pickup = AppStart.show(screen(details)) as FragmentActivity
        // This lets the pickup screen reach its open-locker fragment before it is cast.
        AppStart.settle()
        (pickup.supportFragmentManager.fragments.last() as PickupOpenLockerFragment).binding.actionButton.performClick()
        return pickup
    }
}
