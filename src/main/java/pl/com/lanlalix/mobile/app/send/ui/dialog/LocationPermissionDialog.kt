package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class LocationPermissionDialog : SimpleDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getTitle() = getString(R.string.location_permission_dialog_title)
    /**
     * Read on each call because getString needs an attached fragment; with no secondary button,
     * only the "next" button is offered.
     */
    override fun getMessage() =
        getString(R.string.location_permission_dialog_content)
    override fun getPrimaryButtonText() = getString(R.string.next)
    override fun getSecondaryButtonText(): String? = null
    override fun getTitleResId() = R.drawable.ic_location_permission_dialog_image
    override fun getDialogName() = "Location permission"
}
