package permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Runs an action that needs a runtime permission (by default the phonebook's): at once when the
 * permission is held, otherwise after the user grants it. A refusal runs nothing.
 *
 * Must be created while the activity is being created, as the Activity Result API requires.
 */
class PermissionRequester(
    private val activity: ComponentActivity,
    private val permission: String = Manifest.permission.READ_CONTACTS
) {
    private var pending: (() -> Unit)? = null

    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val action = pending
            pending = null
            if (granted) action?.invoke()
        }

    fun request(action: () -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            action()
        } else {
            pending = action
            launcher.launch(permission)
        }
    }
}
