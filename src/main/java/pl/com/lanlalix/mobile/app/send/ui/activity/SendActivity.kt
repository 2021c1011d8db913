package pl.com.lanlalix.mobile.app.send.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.databinding.ToolbarBinding2
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.extensions.replaceFragment
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.common.parceltoolarge.ParcelTooLargeFragment
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.pickup.ui.PickupActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum
import pl.com.lanlalix.mobile.app.send.ui.fragment.EnterWaybillFragment
import pl.com.lanlalix.mobile.app.send.ui.fragment.LockerReservationFragment
import pl.com.lanlalix.mobile.app.send.ui.fragment.LockerSelectionFragment
import pl.com.lanlalix.mobile.app.send.ui.fragment.SendFragmentFactory
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel

/**
 * Hosts sending a parcel through a locker: enter or scan the waybill, choose the compartment
 * size, choose a locker on the map, reserve it and see the summary. The screens share
 * LockerSizeViewModel. A waybill given in extra "15" (package details, a failed locker
 * connection) skips the entry step; extra "26" marks a repeated reservation.
 */
class SendActivity : InjectableActivity(25) {

    companion object {
        /** The only flag the result handlers read with this activity. */
        const val DEFAULT_FLAG = 0
    }

    override val layoutId = R.layout.activity_send
    override fun getVariableId() = 65

    private val sendViewModel: LockerSizeViewModel by viewModels()
    override fun getViewModel(): LockerSizeViewModel = sendViewModel

    private val permissionResultHandler = SendActivityResultHandler(this, 0)
    private val selectPointResultHandler = SendActivityResultHandler(this, 1)

    /** Whatever the user answers, the point selection opens next (mode 0 of the handler). */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            permissionResultHandler.onActivityResult(it)
        }

    /** A chosen point leads to the reservation, a cancel back to the size selection. */
    private val selectPointLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            selectPointResultHandler.onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with((binding as ToolbarBinding2).toolbar) {
            setVisibilityState(ToolbarVisibility.BACK_AND_CLOSE)
            setTitle(R.string.send_parcel_toolbar_title)
            observeEvents(this@SendActivity) {
                when (it) {
                    ToolbarEvent.BACK -> onBackPressed()
                    ToolbarEvent.CLOSE -> finish()
                    else -> Unit
                }
            }
        }

        sendViewModel.proceed.observe(this) { showLockerSelection() }
        sendViewModel.confirmClicked.observe(this) {
            locationPermissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
        // The parcel is bigger than the largest compartment: it can go to a standard point instead.
        sendViewModel.statusClicked.observe(this) {
            replaceFragment(ParcelTooLargeFragment(), R.id.fragment_container, true)
        }
        sendViewModel.closeEvent.observe(this) {
            startActivity(Intent(this, SelectPointActivity::class.java).putExtra("36", MapMode.SEND_POINTS_MAP))
            finish()
        }
        sendViewModel.retryEvent.observe(this) { onBackPressed() }
        sendViewModel.selectedSizeEvent.observe(this) { showSummary() }

        if (savedInstanceState == null) {
            val waybill = intent.getStringExtra("15")
            if (waybill != null) {
                sendViewModel.selectedWaybill.value = waybill
                showLockerSelection()
            } else {
                replaceFragment(EnterWaybillFragment(), R.id.fragment_container)
            }
        }
    }

    fun showLockerSelection() {
        replaceFragment(LockerSelectionFragment(), R.id.fragment_container)
    }

    fun showLockerReservation() {
        replaceFragment(LockerReservationFragment(), R.id.fragment_container)
    }

    /** Opens the point selection in the given mode; the size, when known, limits it to lockers that have one free. */
    fun launchSelectPoint(mapMode: MapMode, lockerSize: LockerSizeEnum?) {
        val intent = Intent(this, SelectPointActivity::class.java).putExtra("36", mapMode)
        lockerSize?.let { intent.putExtra("32", it) }
        selectPointLauncher.launch(intent)
    }

    /** After the reservation: "send now" goes to the locker with the reserved waybill. */
    private fun showSummary() {
        val summary = SendFragmentFactory.newSendSummaryFragment(intent.getBooleanExtra("26", false))
        summary.onSendNowClicked = {
            startActivity(
                Intent(this, PickupActivity::class.java)
                    .putExtra("15", sendViewModel.selectedWaybill.value)
                    .putExtra("14", PackageContextEnum.SEND)
            )
            finish()
        }
        replaceFragment(summary, R.id.fragment_container)
    }
}
