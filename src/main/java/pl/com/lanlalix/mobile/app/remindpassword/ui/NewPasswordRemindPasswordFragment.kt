/*
 * Runs the step where the user sets a new password after a reset request. newInstance packs the
 * key and user id into the arguments through NewPasswordExtras, onViewCreated copies them into the
 * view model, and a password-changed event swaps in PasswordChangedFragment.
 */
package pl.com.lanlalix.mobile.app.remindpassword.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_barcode.r8_2
import app.databinding.FormBinding
import pl.com.lanlalix.mobile.app.base.extensions.replaceFragment
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.NewPasswordRemindPasswordViewModel

class NewPasswordRemindPasswordFragment : NewPasswordRemindPasswordHiltFragment<NewPasswordRemindPasswordViewModel, FormBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_new_password_remind_password

    override val bindingVariableId: Int
        get() = 65

    override val viewModel: NewPasswordRemindPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing keys become empty strings through orEmpty, but requireArguments throws if no
        // Bundle was set, so create the fragment through newInstance.
        viewModel.key = requireArguments().getString("7").orEmpty()
        viewModel.userId = requireArguments().getString("8").orEmpty()

        viewModel.passwordChangedEventAlias.observe(viewLifecycleOwner) {
            // activity is null once the fragment is detached, and in that case no replacement
            // happens.
            activity?.let {
                it.replaceFragment(PasswordChangedFragment(), R.id.fragment_container, false, "NewPasswordRemindPasswordFragment")
            }
            r8_2.a(activity)
        }
    }

    companion object {
        /**
         * The new-password step for the reset link's key and user id (read back in onViewCreated).
         */
        fun newInstance(key: String, userId: String): NewPasswordRemindPasswordFragment =
            NewPasswordRemindPasswordFragment().apply {
                // also invokes NewPasswordExtras as a (Bundle) -> Unit on the new Bundle before it
                // is assigned.
                arguments = Bundle().also(NewPasswordExtras(key, userId))
            }
    }
}
