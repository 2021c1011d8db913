/*
 * Confirms sharing a package with a user. The waybill and package context arrive as intent extras,
 * and the accept button hands the waybill to the view model, while back and cancel just close the
 * screen. When shareEvent fires, the activity passes the waybill, the context and the currently
 * selected user on to PackageHasBeenSharedActivity, then finishes.
 */
package pl.com.lanlalix.mobile.app.sharepackage.ui

import pl.com.lanlalix.mobile.app.sharepackage.selectedUser
import pl.com.lanlalix.mobile.app.sharepackage.shareEvent
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import databinding.SharePackageBinding
import java.io.Serializable
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.sharepackage.ShareToUserViewModel

class ShareToUserActivity : InjectableActivity(28) {
    override fun getVariableId(): Int = 65
    override val layoutId: Int = R.layout.activity_share_to_user
    private val viewModel: ShareToUserViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    private val waybill: String by lazy {
        // A missing extra becomes an empty string, so acceptShareToUser always gets a non-null
        // waybill.
        intent.getStringExtra("15") ?: ""
    }
    private val packageContext: PackageContextEnum? by lazy {
        // The as? cast gives null when the extra is absent or holds another type, and that null is
        // forwarded unchanged.
        intent.getSerializableExtra("14") as? PackageContextEnum
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as SharePackageBinding).backImageButton.setDebouncedClickListener {
            finish()
        }
        (binding as SharePackageBinding).acceptButton.setDebouncedClickListener {
            viewModel.acceptShareToUser(waybill)
        }
        (binding as SharePackageBinding).cancelButton.setDebouncedClickListener {
            finish()
        }
        viewModel.shareEvent.observe(this) {
            val intent = Intent(this, PackageHasBeenSharedActivity::class.java).apply {
                putExtra("15", waybill)
                putExtra("14", packageContext)
                // The selected user is read when the event fires, and a null value is put as a
                // null extra.
                putExtra("63", viewModel.selectedUser.value as Serializable?)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            finish()
        }
    }
}
