package pl.com.lanlalix.mobile.app.profile.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class AccessibilityInfoDialog : SimpleDialogFragment() {

    /**
     * Holds a drawable id, not a string.
     */
    override val titleResId = R.drawable.ic_accessibility
    /**
     * lazy defers getString until first read, when the fragment is attached to a context.
     */
    override val title by lazy { getString(R.string.easy_access_info_dialog_title) }
    override val message by lazy { getString(R.string.easy_access_info_dialog_content) }
    override val primaryButtonText: String by lazy { getString(R.string.ok) }
    override val secondaryButtonText: String?
        get() = null
    override val dialogName = "AccessibilityInfo"
}
