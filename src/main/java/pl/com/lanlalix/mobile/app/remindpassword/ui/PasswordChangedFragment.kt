/*
 * Shows the password-changed screen and binds it to a RemindPasswordStatusViewModel scoped to this
 * fragment. Each time that view model's loadingStateView emits, it calls the host activity's back
 * handling. In RemindPasswordActivity, that handling opens login and closes the task.
 */
package pl.com.lanlalix.mobile.app.remindpassword.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ActionButtonBinding
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordStatusViewModel

class PasswordChangedFragment :
    PasswordChangedHiltFragment<RemindPasswordStatusViewModel, ActionButtonBinding>() {

    override val layoutId = R.layout.fragment_password_changed

    // Data binding variable id of the view model
    override val bindingVariableId = 65

    private val viewModelLazy: RemindPasswordStatusViewModel by viewModels()

    override val viewModel get() = viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it is removed with the view and added
        // again when the view is recreated. The emitted value is ignored; only the emission
        // matters.
        viewModelLazy.loadingStateView.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
    }
}
