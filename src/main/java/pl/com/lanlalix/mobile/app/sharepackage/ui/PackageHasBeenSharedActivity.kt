/*
 * Shows a single-button screen whose data comes from extras of the launching intent: a waybill, a
 * package context and a flag about the user. The extras are read lazily, so they are first read
 * inside the click handler. A click starts PackageDetailsActivity with the same waybill, a details
 * type derived from the context and the inverted flag, then closes this screen. Back presses go to
 * a ConsentsBackCallback that is registered once the layout is set up.
 */
package pl.com.lanlalix.mobile.app.sharepackage.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.InfoDialogBinding
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.consents.ui.ConsentsBackCallback
import pl.com.lanlalix.mobile.app.packagedetails.data.DetailsType
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageEmptyViewModel

class PackageHasBeenSharedActivity : InjectableActivity(26) {

    override fun getVariableId(): Int = 65
    override val layoutId: Int = R.layout.activity_package_has_been_shared

    private val viewModelDelegate: SharePackageEmptyViewModel by viewModels()
    override fun getViewModel(): BaseViewModel {
        return viewModelDelegate
    }

    private val waybill: String? by lazy { intent.getStringExtra("15") }
    /**
     * The safe cast gives null when the extra is absent or is not a PackageContextEnum.
     */
    private val packageContext: PackageContextEnum? by lazy { intent.getSerializableExtra("14") as? PackageContextEnum }
    /**
     * When the extra is absent this defaults to false, so the details screen then receives true
     * under "62".
     */
    private val isUserExists: Boolean by lazy { intent.getBooleanExtra("63", false) }

    private val backPressedCallback = ConsentsBackCallback(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as InfoDialogBinding).button.setDebouncedClickListener {
            Intent(this, PackageDetailsActivity::class.java).apply {
                putExtra(
                    "15",
                    waybill
                )
                putExtra(
                    "66",
                    // Maps the package context (by its position in the enum) to the details type
                    when (packageContext?.ordinal) {
                        null -> null
                        0 -> DetailsType.PICKUP
                        1 -> DetailsType.SEND
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                putExtra(
                    "62",
                    !isUserExists
                )
                // If PackageDetailsActivity is already in the task, the activities above it are
                // cleared rather than a second copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
                finish()
            }
        }
        // Passing this activity as the lifecycle owner ties the callback to this screen and
        // removes it when the screen is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
