/*
 * Runs the SMS code screen. It seeds SmsVerificationViewModel from the launching intent, forwards
 * each edit of the input field to smsCode, and closes on the close button. When
 * registrationCompleted fires, it opens PhoneNumberUpdatedActivity with the sent flag and finishes
 * itself.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.core.content.edit
import app.databinding.VerificationFormBinding
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.registration.viewmodel.SmsVerificationViewModel
import pl.com.lanlalix.mobile.app.release.R

class SmsVerificationActivity : InjectableActivity(21) {
    private val viewModel: SmsVerificationViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel
    override val layoutId: Int
        get() = R.layout.activity_sms_verification
    override fun getVariableId(): Int = 65

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The phone number is set only when the extra is present. A missing extra leaves the view
        // model's current value.
        intent.getStringExtra("6")?.let {
            viewModel.phoneNumber.value = it
        }

        // If the extra is missing, the flag defaults to false.
        viewModel.smsCodeSent.value = intent.getBooleanExtra("35", false)

        (binding as VerificationFormBinding).closeButton.setOnClickListener {
            ActivityUtil.finishActivityWithTransition(this)
        }

        viewModel.registrationCompleted.observe(this) {
            val intent = Intent(this, PhoneNumberUpdatedActivity::class.java)
            // The flag is passed on under the same key it was read from.
            intent.putExtra("35", viewModel.smsCodeSent.value)
            startActivity(intent)
            // Finishing removes this screen, so going back skips it.
            finish()
        }
        // Remember that registration went through the e-mail flow
        viewModel.sharedPrefsHelper.preferences.edit {
            putBoolean("email_registration_flow_type", true)
        }
        (binding as VerificationFormBinding).inputField.addTextChangedListener { viewModel.smsCode.value = it?.toString() }
    }
}
