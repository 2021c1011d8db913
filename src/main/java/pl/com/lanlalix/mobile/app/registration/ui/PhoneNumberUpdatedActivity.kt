/*
 * Final screen after a phone number change. A boolean intent extra is pushed into the view model's
 * stateData, and the submit button opens HomeActivity and ends every activity of this task's
 * affinity, so Back cannot return here.
 */
package pl.com.lanlalix.mobile.app.registration.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegistrationBinding
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.registration.viewmodel.StateViewModel
import pl.com.lanlalix.mobile.app.release.R

@AndroidEntryPoint
class PhoneNumberUpdatedActivity : InjectableActivity(19) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getVariableId() = 65
    override val layoutId = R.layout.activity_phone_number_updated
    private val viewModelDelegate: StateViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as RegistrationBinding).submitButton.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finishAffinity()
        }

        // Set after super.onCreate so the view model and binding exist; a missing extra gives
        // false.
        viewModelDelegate.stateData.value = intent.getBooleanExtra("35", false)
    }
}
