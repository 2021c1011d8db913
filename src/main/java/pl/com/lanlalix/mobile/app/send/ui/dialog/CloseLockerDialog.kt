package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class CloseLockerDialog: SimpleDialogFragment() {
    override val title by lazy { getString(R.string.close_locker_text) }
    /**
     * This dialog has only a title and one OK button, so the message and secondary text stay null.
     */
    override val message = null
    override val primaryButtonText by lazy { getString(R.string.ok) }
    override val secondaryButtonText = null
    override val titleResId by lazy { R.drawable.ic_delete_account }
    override val dialogName = "CloseLockerDialog"
}
