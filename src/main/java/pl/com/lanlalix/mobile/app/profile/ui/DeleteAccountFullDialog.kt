/*
 * Supplies the account-deletion success dialog: a confirm drawable, a localized title and message,
 * and only a close label, typed SECONDARY, in the primary slot.
 */
package pl.com.lanlalix.mobile.app.profile.ui

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class DeleteAccountFullDialog : SimpleDialogFragment() {

    override fun getTitleResId(): Int = R.drawable.ic_delete_account_confirm
    override fun getTitle() = getString(R.string.delete_account_success_popup_title)
    override fun getMessage() = getString(R.string.delete_account_success_popup_text)
    override fun getPrimaryButtonText(): String = getString(R.string.close)
    override fun getPrimaryButtonType(): SimpleDialogButtonType = SimpleDialogButtonType.SECONDARY
    /**
     * Null leaves the secondary slot without a label.
     */
    override fun getSecondaryButtonText(): String? = null
    /**
     * The name reuses the localized title string.
     */
    override fun getDialogName(): String = getString(R.string.delete_account_success_popup_title)
}
