/*
 * Supplies the texts and icon for a single-button dialog about closing a locker: a title, no
 * message and only an OK button, all resolved through getString when read.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class CloseLockerDialog: SimpleDialogFragment() {
    override fun getTitle() = getString(R.string.close_locker_text)
    override fun getMessage(): CharSequence? = null
    override fun getPrimaryButtonText() = getString(R.string.ok)
    override fun getSecondaryButtonText(): String? = null
    override fun getTitleResId() = R.drawable.ic_delete_account
    override fun getDialogName() = "CloseLockerDialog"
}
