/*
 * Configures an info dialog that prompts the user to add an email address: a title, an icon, an
 * add button and a close button, with no body text.
 */
package pl.com.lanlalix.mobile.app.base.dialogs

import pl.com.lanlalix.mobile.app.release.R

class AddEmailDialog : BaseInfoDialog() {

    override fun getTitle(): String =
        getString(R.string.add_mail_dialog_title)

    override val content: String?
        get() = null
    override val iconResId: Int = R.drawable.delete_account_icon

    override val screenName: String = "AddMailDialog"

    /**
     * lazy delays getString until the first read, when the fragment has a context. Resolving the
     * string at construction would happen before the fragment is attached.
     */
    override val acceptButtonText: String by lazy {
        getString(R.string.add_mail_dialog_button_add)
    }

    override val rejectButtonText: String? by lazy {
        getString(R.string.close)
    }
}
