/*
 * Shows the locker-closed screen for sending, with SendStartViewModel as the fragment's own model
 * and an activity-scoped PickupViewModel bound as a second layout variable.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.PickupActionBinding
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.viewmodel.SendStartViewModel

class SendLockerClosedFragment : SendLockerClosedHiltFragment<SendStartViewModel, PickupActionBinding>() {
    override val layoutId = R.layout.fragment_send_locker_closed

    // Data-binding variable id of the fragment's view model
    override val bindingVariableId = 65

    override val viewModel get() = closedViewModel

    private val closedViewModel: SendStartViewModel by viewModels()

    /**
     * Shared with the host activity, so the layout sees the same pickup state as other fragments
     * there.
     */
    private val pickupViewModel: PickupViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data-binding variable id of the pickup view model
        binding.setVariable(39, pickupViewModel)
        // Applies the new variable at once rather than on the next frame, so the first drawn
        // layout already reflects the pickup model.
        binding.executePendingBindings()
    }
}
