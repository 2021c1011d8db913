package pl.com.lanlalix.mobile.app.base.dialogs

import pl.com.lanlalix.mobile.app.release.R
import basedialog.BaseDialogFragment

class AddEmailDialog : BaseDialogFragment() {

    /**
     * getString needs an attached fragment, so the first read must come after attach.
     */
    override val title: CharSequence? by lazy {
        getString(R.string.add_mail_dialog_title)
    }

    override val description: String?
        get() = null
    override val iconRes: Int = R.drawable.delete_account_icon

    /**
     * The tag reads "AddMailDialog", which differs from the class name.
     */
    override val logTag: String = "AddMailDialog"

    override val acceptButtonText: String by lazy {
        getString(R.string.add_mail_dialog_button_add)
    }

    override val rejectButtonText: String? by lazy {
        getString(R.string.close)
    }
}
