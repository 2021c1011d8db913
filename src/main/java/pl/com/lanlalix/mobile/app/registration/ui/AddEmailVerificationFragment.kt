/*
 * Shows the email-verification step, binding fragment_add_email_verification to
 * AddEmailVerificationViewModel. After the view is created, it reacts to two view-model event
 * streams for the view's lifecycle. A resend request opens the mail client, and a close event ends
 * the activity with RESULT_OK.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.FormBinding
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailVerificationViewModel
import pl.com.lanlalix.mobile.app.release.R

class AddEmailVerificationFragment :
    AddEmailVerificationFragmentHiltBase<AddEmailVerificationViewModel, FormBinding>() {

    /**
     * Typed as the base's view model parameter; onViewCreated reads the event streams through
     * viewModelDelegate.
     */
    override val viewModel get() = viewModelDelegate
    private val viewModelDelegate by viewModels<AddEmailVerificationViewModel>()
    private val requestCode = 65
    override val layoutId get() = R.layout.fragment_add_email_verification
    override val bindingVariableId get() = requestCode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelDelegate.let { vm ->
            vm.resendMailEvents.observe(viewLifecycleOwner) {
                openMailClient()
            }
            vm.closeEvents.observe(viewLifecycleOwner) {
                // The result is set before finish so the launching screen receives RESULT_OK;
                // without an attached activity, both calls are skipped.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }
}
