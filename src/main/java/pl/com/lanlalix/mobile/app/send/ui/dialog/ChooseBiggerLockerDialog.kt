package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class ChooseBiggerLockerDialog : SimpleDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Lazy so getString runs on first read, when the fragment is attached; at construction it has
     * no context yet.
     */
    override val title by lazy { getString(R.string.warning) }
    override val message by lazy { getString(R.string.choose_bigger_locker_dialog_content) }
    override val primaryButtonText by lazy { getString(R.string.yes) }
    override val secondaryButtonText by lazy { getString(R.string.no) }
    override val titleResId = R.drawable.ic_locker_black
    override val dialogName = "Choose bigger locker"
}
