/*
 * Hosts the add-phone form. The back button closes the screen, and each phone number the view
 * model emits through phoneEvents opens SmsVerificationActivity. A boolean extra under key "35" is
 * read on start into the view model's loadingStateView, then passed on under the same key. This
 * carries the flag to the next screen unchanged unless the view model alters it in between.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegistrationFormBinding3
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddPhoneActivityViewModel
import pl.com.lanlalix.mobile.app.release.R

@AndroidEntryPoint
class AddPhoneActivity : InjectableActivity(17) {

    private val viewModelDelegate by viewModels<AddPhoneActivityViewModel>()
    private val viewModel: AddPhoneActivityViewModel
        get() = viewModelDelegate
    override fun getViewModel(): BaseViewModel = viewModel

    override fun getVariableId() = 65
    override val layoutId = R.layout.activity_add_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as RegistrationFormBinding3).backButton.setOnClickListener(onClickListener)
        viewModel.phoneEvents.observe(this) { sendSms(it) }
        // Falls back to false when the launching intent carries no such extra.
        viewModel.loadingStateView.value = intent.getBooleanExtra("35", false)
    }

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.backButton -> finish()
        }
    }

    private fun sendSms(phone: String) {
        startActivity(Intent(this, SmsVerificationActivity::class.java).apply {
            putExtra("6", phone)
            // Read when the number is sent rather than cached in onCreate, so any later change to
            // loadingStateView is what gets forwarded.
            putExtra("35", viewModel.loadingStateView.value)
        })
    }
}
