/*
 * Shows the open-locker pickup screen: the base fragment handles the layout and this fragment's
 * own view model, and this subclass also puts the activity-scoped shared view model on the same
 * binding so the layout can read both.
 */
package pl.com.lanlalix.mobile.app.pickup.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.PickupBinding
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupOpenLockerViewModel
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupSharedViewModel
import pl.com.lanlalix.mobile.app.release.R

class PickupOpenLockerFragment : PickupOpenLockerFragmentBase<PickupOpenLockerViewModel, PickupBinding>()
{

    override val layoutId: Int = R.layout.fragment_pickup_open_locker

    // Data binding variable id the fragment's view model is bound to
    val requestCode: Int = 65

    override val bindingVariableId: Int
        get() = requestCode

    /**
     * Scoped to this fragment, so it is cleared with it.
     */
    override val viewModel: PickupOpenLockerViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    private val sharedViewModel: PickupSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // 39 is the data binding variable id of the activity-scoped view model
        binding.setVariable(39, sharedViewModel)
        // Applies the new variable now rather than on the next frame, so the first draw already
        // reflects shared state.
        binding.executePendingBindings()
    }
}
