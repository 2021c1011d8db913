/*
 * Records in shared preferences that the begin screen was shown each time the activity is created,
 * then opens the login screen when the begin button is tapped.
 */
package pl.com.lanlalix.mobile.app.begin.ui

import action.ActionModel
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ButtonBindingBase
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener
import pl.com.lanlalix.mobile.app.base.data.dto.activityOpenerFor
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.login.ui.LoginActivity
import pl.com.lanlalix.mobile.app.release.R

class BeginActivity : InjectableActivity(3) {
    override val layoutId = R.layout.activity_begin
    override fun getVariableId() = 65
    private val viewModel by viewModels<ActionModel>()
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // apply() saves the flag asynchronously, and it runs again on every recreation, such as
        // after rotation; this activity only ever writes true and never clears the flag.
        viewModel.preferences.sharedPreferences.edit().putBoolean("begin_photo_screen_shown", true).apply()
        (binding as ButtonBindingBase).beginButton.setDebouncedClickListener {
            // Rapid repeated taps are debounced, so they should not open several login screens.
            openActivity(activityOpenerFor<LoginActivity>(ActivityOpener.FinishMode.AFFINITY))
        }
    }
}
