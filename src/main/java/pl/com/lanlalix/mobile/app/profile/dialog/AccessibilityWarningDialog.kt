/*
 * Fills a SimpleDialogFragment with a warning about easy access: an accessibility drawable, a
 * localized title and message, and button labels read through getString.
 */
package pl.com.lanlalix.mobile.app.profile.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class AccessibilityWarningDialog : SimpleDialogFragment() {

    override fun getTitleResId() = R.drawable.ic_accessibility
    override fun getTitle() = getString(R.string.easy_access_warning_dialog_title)
    override fun getMessage() = getString(R.string.easy_access_warning_dialog_content)
    override fun getPrimaryButtonText(): String = getString(R.string.turn_off_button_label)
    /**
     * Unlike AccessibilityInfoDialog, which returns null here, this supplies a close label
     * alongside turn off.
     */
    override fun getSecondaryButtonText(): String? = getString(R.string.close)
    override fun getDialogName() = "AccessibilityWarning"
}
