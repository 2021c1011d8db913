/*
 * Drives the send summary screen, binding its own view model plus the activity-scoped
 * LockerSizeViewModel that carries the locker choice from earlier screens. Three view-model events
 * are handled: send-now goes to a host-supplied callback, dashboard reopens HomeActivity as
 * single-top and finishes this activity, and delivery-point opens navigation to the chosen locker.
 * Any selected deadline is handed to the view model when the view is created.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.SendBinding
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel
import pl.com.lanlalix.mobile.app.send.viewmodel.SendSummaryViewModel
import pl.com.lanlalix.mobile.app.send.viewmodel.goToDashboard
import pl.com.lanlalix.mobile.app.send.viewmodel.showDeliveryPoint

class SendSummaryFragment : HiltSendSummaryFragmentBase<SendSummaryViewModel, SendBinding>() {

    override val layoutId: Int = R.layout.fragment_send_summary

    override val bindingVariableId = 65

    override val viewModel: SendSummaryViewModel by viewModels()

    private val sharedViewModel: LockerSizeViewModel by activityViewModels()

    /**
     * Must be assigned before a send-now event arrives, or invoking it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onSendNowClicked: () -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before calling super, so the locker view model is in place before the base class's
        // view setup runs.
        binding.lockerViewModel = sharedViewModel

        super.onViewCreated(view, savedInstanceState)

        viewModel.sendNowEvent.observe(viewLifecycleOwner) {
            onSendNowClicked.invoke()
        }

        viewModel.goToDashboard.observe(viewLifecycleOwner) {
            val bundle = Intent(requireContext(), HomeActivity::class.java)
                .apply {
                    putExtra("14", "SEND")
                }
            startActivity(bundle.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            activity?.finish()
        }

        viewModel.showDeliveryPoint.observe(viewLifecycleOwner) {
            // Nothing happens when no locker is selected or it has no coordinates.
            sharedViewModel.selectedDestinationLockerDto.value?.latLng?.let {
                (activity as BaseActivity).openNavigation(it)
            }
        }

        sharedViewModel.selectedDeadline.value?.let {
            viewModel.loadDataToDisplayDeadline(it)
        }

        arguments?.getBoolean(IS_REPEAT_FLOW)?.let {}

    }

    companion object {

        const val IS_REPEAT_FLOW = "26"
    }
}
