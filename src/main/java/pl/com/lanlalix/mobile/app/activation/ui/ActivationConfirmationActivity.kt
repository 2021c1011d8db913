/*
 * Shows the activation confirmation screen and then leads to the home screen. After the base class
 * setup in onCreate, the activity observes homeEvent from its ActivationViewModel, which the base
 * class reaches through getViewModel. Each emission opens HomeActivity through the opener that
 * activityOpenerFor builds.
 */
package pl.com.lanlalix.mobile.app.activation.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import activation.ActivationViewModel
import pl.com.lanlalix.mobile.app.base.data.dto.activityOpenerFor
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.release.R

internal class ActivationConfirmationActivity : InjectableActivity(0) {

    override val layoutId: Int = R.layout.activity_activation_confirmation

    override fun getVariableId(): Int = DEFAULT_FLAGS

    private val viewModel: ActivationViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this activity as the lifecycle owner, events arrive only while the activity is at
        // least started. The observer is removed when the activity is destroyed.
        viewModel.homeEvent.observe(
            this,
            Observer {
                openActivity(
                    HomeActivity::class.java.activityOpenerFor()
                )
            }
        )
    }

    companion object {
        private const val DEFAULT_FLAGS: Int = 65

        const val DEFAULT_CODE: Int = 0
    }
}
