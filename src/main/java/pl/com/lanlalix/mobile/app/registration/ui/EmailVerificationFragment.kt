/*
 * Registration screen with two buttons: one opens a mail client and the other closes the whole
 * hosting activity. Both handlers are attached through setDebouncedClickListener right after the
 * base class has set up the view.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.BaseRegistrationBinding
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.registration.viewmodel.ResendMailViewModel

class EmailVerificationFragment : EmailVerificationFragmentHiltBase<ResendMailViewModel, BaseRegistrationBinding>() {
    companion object {
        const val defaultStep = 0
    }

    override val bindingVariableId: Int =
        65
    override val layoutId: Int = R.layout.fragment_email_verification
    /**
     * The viewModels delegate scopes this view model to the fragment and creates it lazily on
     * first access, so it outlives configuration changes of the fragment.
     */
    override val viewModel: ResendMailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        binding.acceptBtnEmailVerification.setDebouncedClickListener {
            openMailClient()
        }

        binding.backBtn.setDebouncedClickListener {
            // The safe call makes a tap do nothing when the fragment is no longer attached and
            // activity is null.
            activity?.finish()
        }
    }
}
