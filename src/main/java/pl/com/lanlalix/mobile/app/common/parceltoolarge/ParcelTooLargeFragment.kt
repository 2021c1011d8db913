/*
 * Shows the parcel-too-large screen and forwards its two button taps to the activity-scoped view
 * model of the hosting send or pickup flow. The screen's own view model comes from viewModels(),
 * while the callback target is chosen lazily by activity type, so one fragment serves both flows.
 */
package pl.com.lanlalix.mobile.app.common.parceltoolarge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.TwoButtonsBinding
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.pickup.ui.PickupActivity
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.ui.activity.SendActivity
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel

class ParcelTooLargeFragment : ParcelTooLargeHiltFragment<ParcelTooLargeViewModel, TwoButtonsBinding>() {

    override val layoutId: Int = R.layout.fragment_parcel_too_large
    override val bindingVariableId: Int = 65
    override val viewModel: ParcelTooLargeViewModel by viewModels()

    // The callbacks come from whichever flow hosts this screen.
    private val sharedViewModel: ParcelTooLargeCallbacks by lazy {
        // Only the click lambdas read this, so it is resolved on the first tap, after the fragment
        // is attached; any other host throws IllegalStateException. activityViewModels gives the
        // instance the activity shares with its other fragments.
        when (activity) {
            is SendActivity -> activityViewModels<LockerSizeViewModel>().value
            is PickupActivity -> activityViewModels<PickupViewModel>().value
            else -> error("Illegal activity $activity")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map button ends the flow through onClose, and the cancel button asks for a retry.
        binding.showMapButton.setDebouncedClickListener { sharedViewModel.onClose() }
        binding.cancelButton.setDebouncedClickListener { sharedViewModel.onRetry() }
    }
}

// fragment_parcel_too_large's buttons, as ParcelTooLargeBinding hands them to TwoButtonsBinding
// (cancel_button as the positive, show_map_button as the negative one).
private val TwoButtonsBinding.showMapButton get() = negativeButton
private val TwoButtonsBinding.cancelButton get() = positiveButton
