/*
 * Shows a permission prompt screen whose image and texts come from subclasses, with two debounced
 * buttons: one opens this app's system settings page and finishes the activity once the user comes
 * back from it, the other sets the cancel result and finishes at once.
 */
package pl.com.lanlalix.mobile.app.permissionsettings.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.databinding.ActionButtonsBinding
import settings.PermissionSettingsViewModel
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.base.ui.BaseActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.release.R

abstract class PermissionSettingsActivity : BaseActivity() {

    companion object {
        const val RESULT_CODE_CANCELED = 0
    }

    override val layoutId: Int = R.layout.activity_permission_settings

    override fun getVariableId(): Int = 65

    private val viewModel: PermissionSettingsViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    abstract val imageResId: Int
    abstract val titleResId: Int
    abstract val descriptionResId: Int
    abstract val cancelButtonTextResId: Int

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; the callback finishes whatever the settings screen returns and
     * sets no result of its own.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assumes the base class's binding is an ActionButtonsBinding; each access casts it again,
        // so any other binding type fails here with a ClassCastException.
        with((binding as ActionButtonsBinding).secondaryButton) {
            setDebouncedClickListener {
                // Opens the system settings screen of this application
                val uri = Uri.fromParts("package", this@PermissionSettingsActivity.packageName, null)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                settingsLauncher.launch(intent)
            }
        }

        with((binding as ActionButtonsBinding).primaryButton) {
            setDebouncedClickListener {
                // Result code 0, the same value as Activity.RESULT_CANCELED.
                setResult(RESULT_CODE_CANCELED)
                finish()
            }
        }

        (binding as ActionButtonsBinding).iconImage.setImageResource(imageResId)
        (binding as ActionButtonsBinding).titleText.setText(titleResId)
        (binding as ActionButtonsBinding).subtitleText.setText(descriptionResId)
        (binding as ActionButtonsBinding).primaryButton.setText(cancelButtonTextResId)
    }
}
