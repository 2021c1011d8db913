package pl.com.lanlalix.mobile.app.profile.ui

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class DeleteAccountFullDialog : SimpleDialogFragment() {

    override val titleResId: Int by lazy { R.drawable.ic_delete_account_confirm }
    override val title by lazy { getString(R.string.delete_account_success_popup_title) }
    override val message by lazy { getString(R.string.delete_account_success_popup_text) }
    override val primaryButtonText: String by lazy { getString(R.string.close) }
    /**
     * With the secondary text null, close is the sole label, placed in the primary slot but styled
     * SECONDARY.
     */
    override val primaryButtonType: SimpleDialogButtonType = SimpleDialogButtonType.SECONDARY
    override val secondaryButtonText: String? by lazy { null }
    /**
     * Read from a localized string, so this name varies with device language.
     */
    override val dialogName: String by lazy { getString(R.string.delete_account_success_popup_title) }
}
