/*
 * Shows the email-validation step of the password reminder and closes the host activity when the
 * view model fires an event. A navigation event first opens a mail client, while a message event
 * only finishes the activity.
 */
package pl.com.lanlalix.mobile.app.remindpassword.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_barcode.r8_2
import app.databinding.ButtonBarBinding
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordEventViewModel

class EmailValidationRemindPasswordFragment : EmailValidationRemindPasswordHiltFragment<RemindPasswordEventViewModel, ButtonBarBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_email_validation_remind_password

    override val bindingVariableId: Int
        get() = 65

    override val viewModel: RemindPasswordEventViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and are not added twice when it is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            r8_2.a(activity)
            openMailClient()
            activity?.finish()
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }
    }
}
