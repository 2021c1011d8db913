/*
 * Shows the login screen by binding fragment_login to a LoginViewModel2 taken from viewModels()
 * and connecting that view model's LiveData to the host activity. Once the view exists, it watches
 * the loading flag, starts the configuration download and answers the new-app event with an update
 * dialog.
 */
package pl.com.lanlalix.mobile.app.login.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_barcode.r8_2
import app.databinding.LoginBinding
import pl.com.lanlalix.mobile.app.base.dialogs.NewAppAvailableDialog
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.base.extensions.showChildDialog
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.login.viewmodel.LoginViewModel2
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.base.extensions.openAppUpdate

class LoginFragment : LoginFragmentBase<LoginViewModel2, LoginBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_login

    override val viewModel: LoginViewModel2 by viewModels()

    // id of the data binding variable that holds the view model
    override val bindingVariableId: Int
        get() = 65

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // This runs only when loading turns true. The cast requires the host activity to
                // be a LoginActivity. A false value does nothing here.
                r8_2.a(activity as LoginActivity)
            }
        }

        viewModel.downloadConfigurationWithScope()

        viewModel.newAppAvailableEvent.observe(viewLifecycleOwner) {
            // The provider is set on SimpleDialogFragment before the dialog is shown. It opens the
            // update only while the fragment is still attached to an activity.
            SimpleDialogFragment.contextProvider = { activity?.let { openAppUpdate(it) } }
            showChildDialog(NewAppAvailableDialog())
        }

        binding.passwordErrorText.text = BaseFragment.version
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
