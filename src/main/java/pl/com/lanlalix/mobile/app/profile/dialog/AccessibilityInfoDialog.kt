package pl.com.lanlalix.mobile.app.profile.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class AccessibilityInfoDialog : SimpleDialogFragment() {

    /**
     * Holds a drawable id, not a string.
     */
    override fun getTitleResId() = R.drawable.ic_accessibility
    /**
     * The getter defers getString until it is read, when the fragment is attached to a context.
     */
    override fun getTitle() = getString(R.string.easy_access_info_dialog_title)
    override fun getMessage() = getString(R.string.easy_access_info_dialog_content)
    override fun getPrimaryButtonText(): String = getString(R.string.ok)
    override fun getSecondaryButtonText(): String? = null
    override fun getDialogName() = "AccessibilityInfo"
}
