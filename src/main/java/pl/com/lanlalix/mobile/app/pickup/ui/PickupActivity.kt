/*
 * Runs a locker pickup or send flow inside one fragment container. onCreate copies the intent
 * extras into the PickupViewModel, wires toolbar events and subscribes to the view model's event
 * streams, then shows the Bluetooth connect screen on a fresh start. Each event swaps the
 * container's fragment, adds a dialog, or starts HomeActivity or SelectPointActivity, while
 * onResumeFragment sets the toolbar for whichever fragment resumes. The activity also watches the
 * process lifecycle, saving the time the app goes to background in shared preferences and clearing
 * that entry on every create.
 */
package pl.com.lanlalix.mobile.app.pickup.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.databinding.PickupToolbarBinding
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import timber.log.Timber
import java.util.Date
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.base.extensions.addFragment
import pl.com.lanlalix.mobile.app.base.extensions.isFragmentManagerEmpty
import pl.com.lanlalix.mobile.app.base.extensions.replaceFragment
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.bluetooth.ui.BtConnectFragment
import pl.com.lanlalix.mobile.app.bluetooth.ui.BtConnectFragmentFactory
import pl.com.lanlalix.mobile.app.common.parceltoolarge.ParcelTooLargeFragment
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointActivity
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.pickup.dto.SendResult
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel
import pl.com.lanlalix.mobile.app.pickup.viewmodel.preferences
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView
import androidx.databinding.ViewDataBinding
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum
import pl.com.lanlalix.mobile.app.send.ui.dialog.CloseLockerDialog
import pl.com.lanlalix.mobile.app.send.ui.dialog.SendCancelDialog
import pl.com.lanlalix.mobile.app.send.ui.fragment.SendFragmentFactory
import pl.com.lanlalix.mobile.app.send.ui.fragment.SendLockerClosedFragment
import pl.com.lanlalix.mobile.app.send.ui.fragment.SendResultFragment
import pl.com.lanlalix.mobile.app.send.view.SendPackageNotFitFragment

/**
 * The toolbar of activity_pickup's binding.
 */
private val ViewDataBinding.toolbar: ToolbarView get() = (this as PickupToolbarBinding).toolbar

/**
 * Registered on the ProcessLifecycleOwner in onCreate and removed in onDestroy, so the observer's
 * onStop fires when the whole app goes to background, not when this activity alone stops.
 */
class PickupActivity : InjectableActivity(11), DefaultLifecycleObserver {

    private val viewModel by viewModels<PickupViewModel>()
    /**
     * Hands the same PickupViewModel instance to the base class as a BaseViewModel.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override val layoutId = R.layout.activity_pickup

    override fun getVariableId() = 65

    override fun onCreate(savedInstanceState: Bundle?) {
        super<InjectableActivity>.onCreate(savedInstanceState)

        // A missing extra leaves the view model's existing value; the packageContext extra must
        // deserialize to a PackageContextEnum or the cast throws.
        intent.getStringExtra("13")?.let {
            viewModel.compartmentData = it
        }

        intent.getStringExtra("15")?.let {
            viewModel.waybill = it
        }

        intent.getSerializableExtra("14")?.let {
            viewModel.packageContext = it as PackageContextEnum
        }

        binding.toolbar.setVisibilityState(ToolbarVisibility.DEFAULT)

        binding.toolbar.observeEvents(
            this
        ) {
            when (it) {
                ToolbarEvent.BACK -> onBackPressed()
                // From the open-locker screen, CLOSE starts HomeActivity with the waybill and the
                // context name and does not finish this activity; from any other screen it only
                // finishes. Reading the last fragment needs at least one fragment attached.
                ToolbarEvent.CLOSE ->
                    if (supportFragmentManager.fragments.last() is PickupOpenLockerFragment) {
                        val waybill = viewModel.waybill
                        val packageContextEnum = viewModel.packageContext
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("15", waybill)
                        intent.putExtra("14", packageContextEnum.name)
                        startActivity(intent)
                    } else {
                        finish()
                    }
                else -> {}
            }
        }

        updateToolbarTitle()

        viewModel.pickupClickEvent.observe(this) {
            // Skips building the log message when no Timber tree is planted.
            if (Timber.treeCount > 0) {
                Timber.d("open reopen locker fragment: ${viewModel.waybill}, context: ${viewModel.packageContext}")
            }

            binding.toolbar.setVisibilityState(ToolbarVisibility.DEFAULT)
            replaceFragment(PickupReopenLockerFragment(), R.id.fragment_container)
        }

        viewModel.logReceivedEvent.observe(this) {
            if (Timber.treeCount > 0) {
                Timber.d("open success pickup fragment: ${viewModel.waybill}, context: ${viewModel.packageContext}")
            }
            replaceFragment(PickupEndFragment(), R.id.fragment_container)
        }

        // The result is set and this activity finished first, then HomeActivity is started with
        // CLEAR_TOP either way.
        viewModel.sendSuccessEvent.observe(this) {
            if (Timber.treeCount > 0) {
                Timber.d("confirm pickup, context: ${viewModel.packageContext}, waybill: ${viewModel.waybill}")
            }

            when (viewModel.packageContext) {
                // PICKUP returns a null tracking number, while SEND returns the event's value.
                PackageContextEnum.PICKUP -> finishWithResult(null)
                PackageContextEnum.SEND -> finishWithResult(it)
            }

            val intent = Intent(this, HomeActivity::class.java)
            // The waybill goes to HomeActivity only when errorData holds true; the context name is
            // always sent.
            if (viewModel.errorData.value == true) {
                intent.putExtra("15", viewModel.waybill)
            }
            intent.putExtra("14", viewModel.packageContext.name)
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }

        viewModel.compartmentFailEvent.observe(this) {
            // The toolbar switches to a back button so the user can leave the failed compartment
            // screen behind the error dialog.
            binding.toolbar.setVisibilityState(ToolbarVisibility.BACK)
            showErrorDialog(getString(R.string.error_dialog_details))
        }

        viewModel.sendResultEvent.observe(this) {
            openActivity(ActivityOpener(HomeActivity::class.java, null) { putExtra("23", true) })
        }

        // In PICKUP context, or when the value is false or null, busy changes are ignored.
        viewModel.isBusy.observe(this) {
            if (viewModel.packageContext == PackageContextEnum.SEND && it == true) {
                replaceFragment(SendLockerClosedFragment(), R.id.fragment_container)
            }
        }

        viewModel.sendResultData.observe(this) {
            showSendResult(it)
        }

        viewModel.tooLargeData.observe(this) {
            addFragment(CloseLockerDialog())
        }

        viewModel.confirmData.observe(this) {
            // LARGE leads to the parcel-too-large screen and every other size to the not-fit
            // screen, both replaced with the same extra flag.
            if (it == LockerSizeEnum.LARGE) {
                replaceFragment(
                    ParcelTooLargeFragment(), R.id.fragment_container,
                    true
                )
            } else {
                replaceFragment(
                    SendPackageNotFitFragment(), R.id.fragment_container,
                    true
                )
            }
        }

        // openData and backData both ask for confirmation and then show a negative send result,
        // while closeData goes back to the send-points map.
        viewModel.openData.observe(this) {
            showSendCancelPopup {
                showSendResult(SendResult.NEGATIVE)
            }
        }

        viewModel.closeData.observe(this) {
            showSendCancelPopup {
                val intent = Intent(this, SelectPointActivity::class.java)
                intent.putExtra("36", MapMode.SEND_POINTS_MAP)
                startActivity(intent)
                // Finishing after the start takes this flow off the back stack, so back from the
                // map does not return here.
                finish()
            }
        }

        viewModel.backData.observe(this) {
            showSendCancelPopup {
                showSendResult(SendResult.NEGATIVE)
            }
        }

        // Paired with the removal in onDestroy so the process-wide lifecycle does not hold this
        // activity after it is destroyed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Each create discards any minimize time stored by an earlier onStop.
        viewModel.preferences.sharedPreferences.edit().remove("pickup_app_minimize_date").apply()

        // After recreation the fragment manager restores the previous stack, so the connect screen
        // is added only on a first start.
        if (isFragmentManagerEmpty()) {
            replaceFragment(
                BtConnectFragmentFactory.newInstance(
                    viewModel.waybill, viewModel.packageContext
                ),
                R.id.fragment_container, false
            )
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val date = Date()
        // Stores the background time as epoch milliseconds.
        viewModel.preferences.sharedPreferences.edit().putLong("pickup_app_minimize_date", date.time).apply()
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super<InjectableActivity>.onDestroy()
    }

    override fun onResumeFragment(fragment: Fragment) {
        if (fragment is BtConnectFragment) {
            // The callback is set again on every resume because a recreated fragment instance has
            // no callback. On connect it stores the compartment data, shows the close toolbar and
            // swaps in the open-locker screen.
            fragment.onDeviceConnected = {
                viewModel.compartmentData = it
                binding.toolbar.setVisibilityState(ToolbarVisibility.CLOSE)
                replaceFragment(
                    PickupOpenLockerFragment(), R.id.fragment_container
                )
            }
        } else if (fragment is SendResultFragment) {
            binding.toolbar.setVisibilityState(ToolbarVisibility.DEFAULT)
        } else if (fragment is SendLockerClosedFragment) {
            binding.toolbar.setVisibilityState(ToolbarVisibility.DEFAULT)
            // The title is reset here because the parcel-too-large screen replaces it with its
            // own.
            updateToolbarTitle()
        } else if (fragment is SendPackageNotFitFragment) {
            binding.toolbar.setVisibilityState(ToolbarVisibility.BACK)
        } else if (fragment is ParcelTooLargeFragment) {
            binding.toolbar.setVisibilityState(ToolbarVisibility.BACK)
            binding.toolbar.setTitle(R.string.parcel_too_large_toolbar)
        }
    }

    /**
     * The result carries the given tracking number, which may be null, together with the current
     * waybill, then the activity finishes.
     */
    private fun finishWithResult(trackingNumber: String?) {
        val intent = Intent()
        intent.putExtra("18", trackingNumber)
        intent.putExtra("15", viewModel.waybill)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun updateToolbarTitle() {
        // The when covers both contexts, so every context maps to one title.
        val titleId = when (viewModel.packageContext) {
            PackageContextEnum.PICKUP -> R.string.pickup_package
            PackageContextEnum.SEND -> R.string.send
        }
        binding.toolbar.setTitle(titleId)
    }

    /**
     * Replaces the current screen with a result fragment built for the given outcome.
     */
    private fun showSendResult(sendResult: SendResult) {
        replaceFragment(
            SendFragmentFactory.newSendResultFragment(sendResult),
            R.id.fragment_container
        )
    }

    /**
     * Because the callback lives in a static field, the most recent call decides what the next
     * shown cancel dialog runs. On confirm the view model's sendTooLargeStatus runs first, and
     * confirmAction only runs from inside its callback.
     */
    private fun showSendCancelPopup(confirmAction: () -> Unit) {
        // The dialog reads its confirm and decline callbacks from static fields
        SimpleDialogFragment.defaultCallback = {
            viewModel.sendTooLargeStatus { confirmAction() }
        }

        // An empty provider is installed each time so the dialog gets no context action from an
        // earlier caller.
        SimpleDialogFragment.contextProvider = {}

        addFragment(SendCancelDialog())
    }
}
