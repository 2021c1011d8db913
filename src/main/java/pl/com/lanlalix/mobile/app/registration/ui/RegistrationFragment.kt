/*
 * Shows the registration screen bound to RegistrationViewModel and leaves navigation to the
 * hosting RegistrationActivity. Each value the view model emits on navigateEvent goes to
 * replaceFragment, and then r8_2.a is called with the activity.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_barcode.r8_2
import app.databinding.ButtonBarBinding
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.registration.viewmodel.RegistrationViewModel

class RegistrationFragment : HiltRegistrationFragment<RegistrationViewModel,
        ButtonBarBinding>() {
    /**
     * viewModels() scopes the view model to this fragment.
     */
    override val viewModel: RegistrationViewModel by viewModels()
    override val layoutId: Int
        get() = R.layout.fragment_registration
    override val bindingVariableId: Int
        get() = 65

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the fragment's view lifecycle, so it stops when the view is
        // destroyed. The cast requires the host to be RegistrationActivity and throws otherwise.
        viewModel.navigateEvent.observe(viewLifecycleOwner) {
            (activity as RegistrationActivity).replaceFragment(it)
            r8_2.a(activity as RegistrationActivity)
        }
    }
}
