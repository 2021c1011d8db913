/*
 * Shows the email and password form. Each fragment the view model emits through emailEvents is
 * placed in the hosting AddEmailActivity's container. An "email" argument, when present, prefills
 * the view model's email once the view exists. The fragment must run inside AddEmailActivity,
 * because the activity is cast to that type with no check.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_barcode.r8_2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FormScreenBinding
import pl.com.lanlalix.mobile.app.registration.viewmodel.EmailPasswordViewModel
import pl.com.lanlalix.mobile.app.release.R

@AndroidEntryPoint
class EmailPasswordFragment : EmailPasswordFragmentHiltBase<EmailPasswordViewModel, FormScreenBinding>() {

    private val viewModelDelegate by viewModels<EmailPasswordViewModel>()
    override val viewModel: EmailPasswordViewModel
        get() = viewModelDelegate

    override val bindingVariableId = 65
    override val layoutId = R.layout.fragment_email_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.emailEvents.observe(viewLifecycleOwner) { setNextFragments(it) }
        // Skipped when there are no arguments or no such key, leaving the view model's email as it
        // was.
        arguments?.getString("email")?.apply { viewModel.email = this }
    }

    private fun setNextFragments(nextFragment: Fragment) {
        (activity as AddEmailActivity).addFragmentToContainer(nextFragment)
        r8_2.a(activity as AddEmailActivity)
    }
}
