/*
 * Screen for a package that does not fit: it binds its own view model and the activity-wide pickup
 * view model, and when its live data emits it asks the pickup view model to send the too-large
 * status, passing a callback that opens the send flow with the current waybill and closes this
 * activity.
 */
package pl.com.lanlalix.mobile.app.send.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.TwoButtonBaseBinding
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.ui.activity.SendActivity
import pl.com.lanlalix.mobile.app.send.viewmodel.LiveDataHolderViewModel

class SendPackageNotFitFragment :
    HiltSendPackageNotFitFragmentBase<LiveDataHolderViewModel, TwoButtonBaseBinding>() {

    override val layoutId: Int = R.layout.fragment_send_package_not_fit
    override val viewModel: LiveDataHolderViewModel by viewModels()

    // Data binding variable id of the fragment's view model
    override val bindingVariableId: Int = 65

    /**
     * Scoped to the host activity, so the waybill comes from the instance other screens of that
     * activity share.
     */
    private val pickupViewModel: PickupViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Data binding variable id of the pickup view model
            setVariable(39, pickupViewModel)
            executePendingBindings()
        }

        // Tied to the view lifecycle, so no updates arrive after the view is destroyed.
        viewModel.liveData.observe(viewLifecycleOwner) {
            pickupViewModel.sendTooLargeStatus {
                val intent = Intent(requireActivity(), SendActivity::class.java)
                intent.putExtra("15", pickupViewModel.waybill)
                startActivity(intent)
                activity?.finish()
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
