package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class LocationPermissionDialog : SimpleDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override val title by lazy { getString(R.string.location_permission_dialog_title) }
    /**
     * Lazy because getString needs an attached fragment; with no secondary button, only the "next"
     * button is offered.
     */
    override val message by lazy {
        getString(R.string.location_permission_dialog_content)
    }
    override val primaryButtonText by lazy { getString(R.string.next) }
    override val secondaryButtonText = null
    override val titleResId = R.drawable.ic_location_permission_dialog_image
    override val dialogName = "Location permission"
}
