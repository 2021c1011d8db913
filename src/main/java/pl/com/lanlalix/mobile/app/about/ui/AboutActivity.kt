/*
 * Shows the About screen. Once the base class has created the binding in onCreate, the activity
 * sets the toolbar title, hides the toolbar and closes itself on the toolbar's BACK event. The
 * AboutViewModel reaches the base class through getViewModel and signals through licensesEvent.
 * Each signal starts the open source licenses screen.
 */
package pl.com.lanlalix.mobile.app.about.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import about.AboutViewModel
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.release.R
import app.databinding.ToolbarWebBinding

internal class AboutActivity : BaseActivity() {

    override val layoutId: Int = R.layout.activity_about

    /**
     * Returns DEFAULT_FLAGS. ActivationConfirmationActivity defines the same value.
     */
    override fun getVariableId(): Int = DEFAULT_FLAGS

    /**
     * viewModels() creates this lazily on first access. The instance is kept for this activity
     * across configuration changes.
     */
    private val viewModel: AboutViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called first. The cast below throws ClassCastException if binding is not an
        // ToolbarWebBinding.
        super.onCreate(savedInstanceState)
        (binding as ToolbarWebBinding)
            .also {
                it.toolbar.setTitle(R.string.menu_item_about)
                it.toolbar.setVisibilityState(ToolbarVisibility.HIDDEN)
            }
            .also { binding ->
                binding.toolbar.observeEvents(this) {
                    // Only BACK is handled here. Every other toolbar event is ignored.
                    when (it) {
                        ToolbarEvent.BACK -> finish()
                        else -> {
                        }
                    }
                }
            }

        // Opens the open source licenses screen with the localized title
        viewModel.licensesEvent.observe(
            this,
            Observer {
                OssLicensesMenuActivity.Y = getString(R.string.about_licenses_button_text)
                // Each emission of licensesEvent starts another licenses screen.
                startActivity(Intent(this, OssLicensesMenuActivity::class.java))
            }
        )
    }

    companion object {
        private const val DEFAULT_FLAGS: Int = 65

        const val DEFAULT_CODE: Int = 0
    }


}
