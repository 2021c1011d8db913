/*
 * Drives a locker reservation screen by binding the activity-scoped size view model into the
 * layout and then observing the fragment's own reservation view model, where a success fires an
 * event on the shared model and an error opens a dialog through the host activity.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.SendLockerBinding
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerReservationViewModel
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel

class LockerReservationFragment : LockerReservationHiltFragment<LockerReservationViewModel, SendLockerBinding>() {

    override val layoutId = R.layout.fragment_locker_reservation
    private val sendViewModel : LockerReservationViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance.
     */
    private val sharedViewModel : LockerSizeViewModel by activityViewModels()

    // Data binding variable id of the fragment's view model
    override val bindingVariableId = 65

    override val viewModel get() = sendViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so the binding already holds it when the base setup
        // runs.
        binding.lockerViewModel = sharedViewModel
        super.onViewCreated(view, savedInstanceState)

        sendViewModel.sendSuccess.observe(viewLifecycleOwner) {
            sharedViewModel.selectedSizeEvent.setValue(Unit)
        }

        sendViewModel.sendError.observe(viewLifecycleOwner) {
            // A blank or whitespace-only message falls back to the generic unknown-error string.
            val description = it.ifBlank { getString(R.string.unknown_error) }
            (activity as BaseActivity).showErrorDialog(description)
        }
    }
}
