package pl.com.lanlalix.mobile.app.profile.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class AccessibilityWarningDialog : SimpleDialogFragment() {

    override val titleResId = R.drawable.ic_accessibility
    override val title by lazy { getString(R.string.easy_access_warning_dialog_title) }
    override val message by lazy { getString(R.string.easy_access_warning_dialog_content) }
    /**
     * Primary button carries the turn-off label; the close label goes on the secondary button.
     */
    override val primaryButtonText: String by lazy { getString(R.string.turn_off_button_label) }
    override val secondaryButtonText: String? by lazy { getString(R.string.close) }
    override val dialogName = "AccessibilityWarning"
}
