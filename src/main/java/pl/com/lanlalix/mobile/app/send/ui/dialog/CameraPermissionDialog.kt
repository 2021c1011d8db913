/*
 * Asks the user to allow camera use, in a fixed info dialog with allow and deny buttons and a
 * barcode-scan icon. Its texts come from string resources that are read lazily on first access
 * through the BaseInfoDialog overrides.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog

import pl.com.lanlalix.mobile.app.release.R

class CameraPermissionDialog : BaseInfoDialog() {
    private val titleText: String by lazy { getString(R.string.allow_title) }
    private val contentText: String by lazy { getString(R.string.camera_permission_dialog_content) }
    private val acceptText: String by lazy { getString(R.string.allow) }
    private val rejectText: String by lazy { getString(R.string.deny) }

    override fun getTitle() = titleText
    override val content get() = contentText
    override val acceptButtonText get() = acceptText
    override val rejectButtonText get() = rejectText
    override val iconResId get() = R.drawable.ic_barcode_scan
    /**
     * The screen name is a literal, not a string resource.
     */
    override val screenName get() = "Camera permission"
}
