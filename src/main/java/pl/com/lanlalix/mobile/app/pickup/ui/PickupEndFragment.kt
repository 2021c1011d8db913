/*
 * Ends the pickup flow with a fragment that keeps its own step view model and also binds the
 * activity-scoped pickup view model, so state shared across the pickup fragments reaches this
 * layout.
 */
package pl.com.lanlalix.mobile.app.pickup.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.PickupButtonBinding
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupStepViewModel
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel
import pl.com.lanlalix.mobile.app.release.R

class PickupEndFragment :
    PickupEndFragmentBase<PickupStepViewModel, PickupButtonBinding>() {

    override val layoutId: Int = R.layout.fragment_pickup_end

    override val bindingVariableId: Int = 65

    override val viewModel: PickupStepViewModel by viewModels()
    private val sharedViewModel: PickupViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setVariable(39, sharedViewModel)
            // Evaluates the bindings immediately, so the layout shows the shared view model's
            // values without waiting for the next scheduled binding pass.
            executePendingBindings()
        }
    }
}
