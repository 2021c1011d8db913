/*
 * Hosts the layout backed by ChangeThemeViewModel and sets up its toolbar with a title and only a
 * back arrow. The activity finishes when that toolbar reports a back event.
 */
package pl.com.lanlalix.mobile.app.change_theme.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.RadioToolbarBinding
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.release.R
import theme.ChangeThemeViewModel

class ChangeThemeActivity : InjectableActivity(4) {
    override val layoutId = R.layout.activity_change_theme
    override fun getVariableId() = 65
    private val viewModel by viewModels<ChangeThemeViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as RadioToolbarBinding).toolbar.apply {
            setTitle(R.string.theme_toolbar_title)
            // Only the back button is shown, so BACK is the one toolbar event handled.
            setVisibilityState(ToolbarVisibility.BACK_ARROW)
            // Any event other than BACK reaches the else branch and is ignored, so a newly shown
            // toolbar button needs its own branch here.
            observeEvents(this@ChangeThemeActivity) { event ->
                when (event) {
                    // finish() closes this screen and returns to the activity below it on the back
                    // stack.
                    ToolbarEvent.BACK -> finish()
                    else -> Unit
                }
            }
        }
    }
}
