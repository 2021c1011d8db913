/*
 * Drives the send-through-a-locker flow end to end under Robolectric. reserve starts from a sent
 * parcel's details, picks a compartment size, hands back a locker as the point picker's result,
 * and saves, ending on the summary. openCompartment continues from the summary into the pickup
 * activity and opens the door. Tests then report the door shut through the locker SDK wrapper and
 * check the screen reached, the intent started, or the backend's reservations and status, read by
 * reflection on its state. Nearly every UI step is followed by AppStart.settle, so queued
 * main-thread work runs before the next fragment lookup.
 */
package pl.com.lanlalix.mobile.app.send

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.com.lanlalix.mobile.app.AppStart
import pl.com.lanlalix.mobile.app.texts
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import pl.com.lanlalix.mobile.app.home.ui.HomeFragment
import app.databinding.PackageListBinding
import pl.com.lanlalix.mobile.app.list.ui.SendListFragment
import pl.com.lanlalix.mobile.app.send.ui.activity.SendActivity
import pl.com.lanlalix.mobile.app.send.ui.dialog.CloseLockerDialog
import pl.com.lanlalix.mobile.app.common.parceltoolarge.ParcelTooLargeFragment
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity
import pl.com.lanlalix.mobile.app.send.ui.dialog.SendCancelDialog
import app.databinding.DialogBinding
import pl.com.lanlalix.mobile.app.send.ui.dialog.EnteredInvalidWaybillErrorDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.EnteredWaybillNoPackageErrorDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.EnteredWaybillOtherUserAlreadyReservedErrorDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.EnteredWaybillPackageAlreadyReservedErrorDialog
import pl.com.lanlalix.mobile.app.send.ui.fragment.EnterWaybillFragment
import pl.com.lanlalix.mobile.app.send.view.SendPackageNotFitFragment
import pl.com.lanlalix.mobile.app.field
import pl.com.lanlalix.mobile.app.latestStatus
import pl.com.lanlalix.mobile.app.lockerReady
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothServiceImpl
import pl.com.lanlalix.mobile.app.pickup.ui.PickupReopenLockerFragment
import pl.com.lanlalix.mobile.app.pickup.ui.PickupOpenLockerFragment
import pl.com.lanlalix.mobile.app.send.ui.fragment.SendSummaryFragment
import pl.com.lanlalix.mobile.app.send.ui.fragment.SendResultFragment
import pl.com.lanlalix.mobile.app.send.ui.fragment.SendLockerClosedFragment
import android.app.Activity
import app.pudo.PointToDtoMapper
import com.google.android.gms.maps.model.LatLng
import pl.com.lanlalix.mobile.app.base.api.models.enums.PudoTypeGroup
import pl.com.lanlalix.mobile.app.base.api.models.responses.Address
import pl.com.lanlalix.mobile.app.send.ui.fragment.LockerReservationFragment
import pl.com.lanlalix.mobile.app.send.ui.fragment.LockerSelectionFragment
import android.content.Intent
import pl.com.lanlalix.mobile.app.screen
import pl.com.lanlalix.mobile.app.tapButton

/** Sending a parcel through a locker, from a sent parcel's details, against the backend and locker stand-ins. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SendJobsTest {
    @get:Rule val start = AppStart.Rule()
    private val backend get() = start.backend
    private val app get() = start.app

    @Before
    fun setUp() {
        lockerReady(app)
    }

    /** The details screen of a parcel the user sends, as the home screen opens it from a notification's extras. */
    private fun sentParcelDetails(waybill: String): Intent =
        screen(AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")
            .putExtra("14", "SEND").putExtra("15", waybill)))

    /** The locker of the seed as the point picker hands it back. */
    private fun locker() = PointToDtoMapper(app.resources).buildSelectPoint(
        Address("Warszawa", "00-850", "ul. Prosta 20", "PL", "Polska"), "PL11031", "Automat Prosta",
        LatLng(52.2319, 20.9842), PudoTypeGroup.LOCKER, null, true, emptyList())

    /** From the sent parcel's details: reserve, a medium (or the large) compartment, the stand-in's locker; the screen ends on the summary. */
    private fun reserve(waybill: String, large: Boolean = false): FragmentActivity {
        val details = AppStart.show(sentParcelDetails(waybill))
        tapButton(details, "Zarezerwuj skrytkę")
        val send = AppStart.show(screen(details)) as FragmentActivity
        AppStart.settle()
        val size = send.supportFragmentManager.fragments.last() as LockerSelectionFragment
        (if (large) size.binding.firstLocker else size.binding.secondLocker).performClick()
        AppStart.settle()
        size.binding.confirmButton.performClick()
        AppStart.settle()
        // The point picker (a map, which needs Google Play services) answers with the stand-in's locker.
        shadowOf(send).receiveResult(screen(send), Activity.RESULT_OK, Intent().putExtra("37", locker()))
        AppStart.settle()
        (send.supportFragmentManager.fragments.last() as LockerReservationFragment).binding.saveButton.performClick()
        AppStart.settle()
        return send
    }

    /** Reserved as [reserve] does, the summary's send connects to the locker and opens the compartment; the locker screen. */
    private fun openCompartment(waybill: String, large: Boolean = false): FragmentActivity {
        val send = reserve(waybill, large)
        (send.supportFragmentManager.fragments.last() as SendSummaryFragment).binding.primaryButton.performClick()
        AppStart.settle()
        // The pickup activity started from the summary is fetched and shown explicitly, as
        // Robolectric does not launch started activities by itself.
        val pickup = AppStart.show(screen(send)) as FragmentActivity
        AppStart.settle()
        (pickup.supportFragmentManager.fragments.last() as PickupOpenLockerFragment).binding.actionButton.performClick()
        AppStart.settle()
        return pickup
    }

    @Test
    fun aCompartmentIsReservedForASentParcel() {
        val send = reserve("12345678901238")
        val summary = texts((send.supportFragmentManager.fragments.last() as SendSummaryFragment).requireView())
        assertTrue("12345678901238" in summary && "ul. Prosta 20" in summary)
        // The backend's state.reservations map is read by reflection. It is keyed by waybill.
        assertTrue("12345678901238" in (field(field(backend, "state")!!, "reservations") as Map<*, *>))
    }

    @Test
    fun theParcelIsDroppedIntoTheReservedLockerAndTheStandInRecordsItSent() {
        val pickup = openCompartment("12345678901238")
        // The parcel is in; the user shuts the door and the locker reports the compartment closed.
        val locker = ((pickup.supportFragmentManager.fragments.last() as PickupReopenLockerFragment)
            .sharedViewModel.bluetoothService as BluetoothServiceImpl).sdkWrapper
        // Uses compartment id 0 when a is null, so the status call is made in any case.
        locker.c.onCompartmentStatusChanged(locker.a?.compartmentId ?: 0, 0, locker.i)
        AppStart.settle()
        (pickup.supportFragmentManager.fragments.last() as SendLockerClosedFragment).binding.cancelButton.performClick()
        AppStart.settle()
        assertTrue(pickup.supportFragmentManager.fragments.last() is SendResultFragment)
        assertEquals("HANDED_OVER_TO_SP", latestStatus(backend, "12345678901238"))
    }

    @Test
    fun aParcelThatDoesNotFitGoesBackToChooseABiggerSize() {
        val pickup = openCompartment("12345678901238")
        val open = pickup.supportFragmentManager.fragments.last() as PickupReopenLockerFragment
        // This button shows CloseLockerDialog before the door is reported shut.
        open.binding.button.performClick()
        AppStart.settle()
        assertTrue(pickup.supportFragmentManager.fragments.any { it is CloseLockerDialog })
        // The user shuts the door on the parcel that did not fit; the locker reports the compartment closed.
        val locker = (open.sharedViewModel.bluetoothService as BluetoothServiceImpl).sdkWrapper
        locker.c.onCompartmentStatusChanged(locker.a?.compartmentId ?: 0, 0, locker.i)
        AppStart.settle()
        // filterIsInstance is used in place of fragments.last() because a dialog fragment may
        // still be last in the list at this point.
        pickup.supportFragmentManager.fragments.filterIsInstance<SendLockerClosedFragment>().last().binding.confirmButton.performClick()
        AppStart.settle()
        val notFit = pickup.supportFragmentManager.fragments.filterIsInstance<SendPackageNotFitFragment>().last()
        // Giving up asks first; the user answers "No" and takes a bigger compartment instead.
        notFit.binding.rightButton.performClick()
        AppStart.settle()
        (pickup.supportFragmentManager.fragments.filterIsInstance<SendCancelDialog>().last().dataBinding as DialogBinding).secondButton.performClick()
        AppStart.settle()
        notFit.binding.leftButton.performClick()
        AppStart.settle()
        // Only the started intent is checked: SendActivity again, with the same waybill under
        // extra "15".
        val again = screen(pickup)
        assertEquals(SendActivity::class.java.name, again.component!!.className)
        assertEquals("12345678901238", again.getStringExtra("15"))
    }

    /** Puts a reservation of the parcel by the user on the stand-in, as another reservation would have. */
    private fun reservedBy(waybill: String, userId: String) {
        // The reservation type is a nested class of backend.BackendState, reached only by
        // reflection through the backend object's own class loader.
        val type = backend.javaClass.classLoader.loadClass("backend.BackendState\$Reservation")
        val r = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        type.getDeclaredField("userId").apply { isAccessible = true }.set(r, userId)
        type.getDeclaredField("waybill").apply { isAccessible = true }.set(r, waybill)
        // Expires 3,600,000 ms, one hour, after now, so the reservation stays in force while the
        // waybill is entered.
        type.getDeclaredField("expiresAt").apply { isAccessible = true }.set(r, System.currentTimeMillis() + 3_600_000)
        @Suppress("UNCHECKED_CAST")
        (field(field(backend, "state")!!, "reservations") as MutableMap<String, Any>)[waybill] = r
    }

    @Test
    fun aTypedWaybillIsValidatedWithEachOfTheStandInsOutcomes() {
        val home = AppStart.show(AppStart.signIn(app, "jan.kowalski@example.pl", "Tajne123")) as FragmentActivity
        // Collects fragments depth first through each child manager, because the home and
        // sent-list fragments sit below the activity's top level.
        fun all(f: FragmentManager): List<Fragment> = f.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Tab index 1 is selected. After the list's refreshButton is pressed, the activity started
        // from home is taken and shown as SendActivity.
        all(home.supportFragmentManager).filterIsInstance<HomeFragment>().first().binding.tabLayout.getTabAt(1)!!.select()
        AppStart.settle()
        val list = all(home.supportFragmentManager).filterIsInstance<SendListFragment>().first()
        (list.binding as PackageListBinding).refreshButton.performClick()
        AppStart.settle()
        val send = AppStart.show(screen(home)) as FragmentActivity
        AppStart.settle()
        val entry = send.supportFragmentManager.fragments.last() as EnterWaybillFragment
        // Types into emailInput and saves, then returns the entry fragment's last child fragment,
        // where the error dialogs appear. If the entry fragment is no longer added, it returns
        // null.
        fun enter(waybill: String): Any? {
            (entry.binding.emailInput as TextView).text = waybill
            entry.binding.saveButton.performClick()
            AppStart.settle()
            return if (entry.isAdded) entry.childFragmentManager.fragments.lastOrNull() else null
        }
        // The 13-digit number gets the invalid dialog, while the 14-digit ones below get outcomes
        // that depend on the backend's data.
        assertTrue(enter("1234567890123") is EnteredInvalidWaybillErrorDialog)
        assertTrue(enter("99999999999999") is EnteredWaybillNoPackageErrorDialog)
        reservedBy("12345678901238", "u-2")
        // With the same waybill, the dialog differs only by the reservation's userId: u-2 here,
        // u-1 in the next case.
        assertTrue(enter("12345678901238") is EnteredWaybillOtherUserAlreadyReservedErrorDialog)
        reservedBy("12345678901238", "u-1")
        assertTrue(enter("12345678901238") is EnteredWaybillPackageAlreadyReservedErrorDialog)
        (field(field(backend, "state")!!, "reservations") as MutableMap<*, *>).remove("12345678901238")
        enter("12345678901238")
        assertTrue(send.supportFragmentManager.fragments.last() is LockerSelectionFragment)
    }

    @Test
    fun aParcelTooLargeForTheLargestCompartmentGoesToTheMapOfPoints() {
        // large = true clicks firstLocker, and a parcel that still does not fit there leads to
        // ParcelTooLargeFragment rather than SendPackageNotFitFragment.
        val pickup = openCompartment("12345678901238", large = true)
        val open = pickup.supportFragmentManager.fragments.last() as PickupReopenLockerFragment
        open.binding.button.performClick()
        AppStart.settle()
        val locker = (open.sharedViewModel.bluetoothService as BluetoothServiceImpl).sdkWrapper
        locker.c.onCompartmentStatusChanged(locker.a?.compartmentId ?: 0, 0, locker.i)
        AppStart.settle()
        pickup.supportFragmentManager.fragments.filterIsInstance<SendLockerClosedFragment>().last().binding.confirmButton.performClick()
        AppStart.settle()
        // negativeButton gives up on this locker and brings up SendCancelDialog.
        pickup.supportFragmentManager.fragments.filterIsInstance<ParcelTooLargeFragment>().last().binding.negativeButton.performClick()
        AppStart.settle()
        // Giving up this locker is confirmed ("Yes"), and the map of points to send from opens.
        (pickup.supportFragmentManager.fragments.filterIsInstance<SendCancelDialog>().last().dataBinding as DialogBinding).thirdButton.performClick()
        AppStart.settle()
        val map = screen(pickup)
        assertEquals(SelectPointActivity::class.java.name, map.component!!.className)
        // The map mode travels as a serializable extra under key "36".
        assertEquals(MapMode.SEND_POINTS_MAP, map.getSerializableExtra("36"))
    }
}
