/*
 * Password step of registration, shown inside RegistrationActivity. Each value from the view
 * model's loadingEvents is cast to a Fragment and handed to the activity's replaceFragment, so the
 * view model picks the next step and the activity keeps the back stack. The "email" argument, when
 * present, is copied into helperText once the view exists.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_barcode.r8_2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FormScreenBinding
import pl.com.lanlalix.mobile.app.registration.viewmodel.PasswordViewModel
import pl.com.lanlalix.mobile.app.release.R

@AndroidEntryPoint
class PasswordFragment : PasswordFragmentHiltBase<PasswordViewModel, FormScreenBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override val bindingVariableId = 65
    override val layoutId = R.layout.fragment_password

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    private val viewModelDelegate: PasswordViewModel by viewModels()
    override val viewModel get() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the next registration step in the activity and hides the keyboard
        viewModelDelegate.loadingEvents.observe(viewLifecycleOwner, ObserverCallback({
            (activity as RegistrationActivity).replaceFragment(it as androidx.fragment.app.Fragment)
            r8_2.a(activity as RegistrationActivity)
        }, 8))

        // Without an "email" argument, helperText keeps the view model's value.
        arguments?.getString("email")?.let {
            viewModelDelegate.helperText = it
        }
    }
}
