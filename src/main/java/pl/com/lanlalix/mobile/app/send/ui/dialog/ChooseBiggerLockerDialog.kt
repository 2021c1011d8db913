package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class ChooseBiggerLockerDialog : SimpleDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Getters, so getString runs on each read, when the fragment is attached; at construction it has
     * no context yet.
     */
    override fun getTitle() = getString(R.string.warning)
    override fun getMessage() = getString(R.string.choose_bigger_locker_dialog_content)
    override fun getPrimaryButtonText() = getString(R.string.yes)
    override fun getSecondaryButtonText() = getString(R.string.no)
    override fun getTitleResId() = R.drawable.ic_locker_black
    override fun getDialogName() = "Choose bigger locker"
}
