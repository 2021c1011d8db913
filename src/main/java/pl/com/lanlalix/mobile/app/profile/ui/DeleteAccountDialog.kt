/*
 * Supplies a delete-account confirmation: a warning drawable, a localized title and message, close
 * in the primary slot and delete in the secondary slot.
 */
package pl.com.lanlalix.mobile.app.profile.ui

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class DeleteAccountDialog : SimpleDialogFragment() {

    override fun getTitleResId(): Int = R.drawable.ic_delete_account_warning
    override fun getTitle() = getString(R.string.delete_account_title)
    override fun getMessage() = getString(R.string.delete_account_text)
    override fun getPrimaryButtonText(): String = getString(R.string.close)
    /**
     * Types are swapped against slots: close gets SECONDARY and delete gets PRIMARY.
     */
    override fun getPrimaryButtonType(): SimpleDialogButtonType = SimpleDialogButtonType.SECONDARY
    override fun getSecondaryButtonText(): String = getString(R.string.delete_account_button_text)
    override fun getSecondaryButtonType(): SimpleDialogButtonType = SimpleDialogButtonType.PRIMARY
    /**
     * The name is a localized string, so it varies with locale.
     */
    override fun getDialogName(): String = getString(R.string.delete_account_title)
}
