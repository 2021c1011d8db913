/*
 * Shows the login form for a password reset, passing its layout and view model to the base
 * fragment, then forwards every fragment that the view model posts on emailValidationResult to the
 * hosting RemindPasswordActivity.
 */
package pl.com.lanlalix.mobile.app.remindpassword.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_barcode.r8_2
import app.databinding.ButtonBarBinding
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordViewModel

/**
 * Fragment for entering the login and requesting a password reset.
 *
 */
class RemindPasswordFragment: RemindPasswordHiltFragment<RemindPasswordViewModel, ButtonBarBinding>() {
    override val layoutId = R.layout.fragment_remind_password
    // Data binding variable id
    override val bindingVariableId = 65
    override val viewModel by viewModels<RemindPasswordViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so no update arrives after the view is destroyed; the cast
        // requires RemindPasswordActivity as the host.
        viewModel.emailValidationResult.observe(viewLifecycleOwner) {
            (activity as RemindPasswordActivity).showFragment(it)
            r8_2.a(activity as RemindPasswordActivity)
        }
    }

    companion object
}
