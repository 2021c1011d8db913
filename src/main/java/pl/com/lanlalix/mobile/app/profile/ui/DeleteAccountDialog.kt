package pl.com.lanlalix.mobile.app.profile.ui

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class DeleteAccountDialog : SimpleDialogFragment() {

    override val titleResId: Int by lazy { R.drawable.ic_delete_account_warning }
    override val title by lazy { getString(R.string.delete_account_title) }
    override val message by lazy { getString(R.string.delete_account_text) }
    override val primaryButtonText: String by lazy { getString(R.string.close) }
    /**
     * Slots and styles cross: close takes the primary slot with SECONDARY style, and delete takes
     * the secondary slot with PRIMARY style.
     */
    override val primaryButtonType: SimpleDialogButtonType = SimpleDialogButtonType.SECONDARY
    override val secondaryButtonText: String by lazy { getString(R.string.delete_account_button_text) }
    override val secondaryButtonType: SimpleDialogButtonType = SimpleDialogButtonType.PRIMARY
    /**
     * Read from a localized string, so this name varies with device language.
     */
    override val dialogName: String by lazy { getString(R.string.delete_account_title) }
}
