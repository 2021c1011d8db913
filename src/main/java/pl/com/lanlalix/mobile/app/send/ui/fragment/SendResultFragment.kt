/*
 * Shows the outcome of a send. After the base setup and binding, it reads the SendResult name from
 * the fragment arguments under "31" and rebuilds the constant with valueOf. It then picks the
 * title, subtitle and icon by the constant's ordinal. The pickup view model is scoped to the
 * activity, not the fragment, so its error flag outlives this screen.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.PickupActionBinding2
import pl.com.lanlalix.mobile.app.pickup.dto.SendResult
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.send.viewmodel.SendHomeViewModel

class SendResultFragment : HiltSendResultFragmentBase<SendHomeViewModel, PickupActionBinding2>() {

    companion object {
        const val STATUS_POSITIVE = 0
    }

    override val layoutId: Int = R.layout.fragment_send_result
    override val bindingVariableId = 65
    override val viewModel: SendHomeViewModel by viewModels()
    private val pickupViewModel: PickupViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the activity-scoped pickup model to binding variable 39 and applies pending
        // bindings at once.
        binding.setVariable(39, pickupViewModel)
        binding.executePendingBindings()
        // Missing arguments or a missing key skip the block; a name matching no constant makes
        // valueOf throw IllegalArgumentException.
        arguments
            ?.getString("31")
            ?.let { SendResult.valueOf(it) }
            ?.run {
                // Ordinal 0 is the positive result and 1 the negative one; any other ordinal
                // leaves the layout as inflated.
                when (ordinal) {
                    0 -> {
                        binding.subtitleText.setText(R.string.send_result_positive_title)
                        binding.titleText.visibility = View.VISIBLE
                        binding.titleText.setText(R.string.send_result_positive_subtitle)
                        binding.icon.setImageResource(R.drawable.ok_icon)
                    }
                    1 -> {
                        binding.subtitleText.setText(R.string.send_result_negative_title)
                        binding.titleText.visibility = View.GONE
                        binding.icon.setImageResource(R.drawable.ic_info_new)
                        // Only the negative case sets the error flag, and the positive case never
                        // clears it.
                        pickupViewModel.errorData.setValue(true)
                    }
                }
            }
    }
}
