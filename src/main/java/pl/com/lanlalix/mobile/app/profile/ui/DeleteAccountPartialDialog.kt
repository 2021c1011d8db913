/*
 * Builds the info dialog shown after a partial account deletion: the message sits in the title,
 * taken from the optional override or a string resource, with a single close button and a warning
 * icon.
 */
package pl.com.lanlalix.mobile.app.profile.ui

import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.release.R

class DeleteAccountPartialDialog(
    private val messageOverride: String? = null
): BaseInfoDialog() {

    /**
     * Falls back to the standard partial-deletion message when messageOverride is null; screenName
     * uses the same text.
     */
    override fun getTitle(): String =
        messageOverride ?: getString(R.string.delete_account_partially_error_message)

    /**
     * No body text is set, so the title carries the whole message.
     */
    override val content: CharSequence? by lazy {
        null
    }

    override val acceptButtonText: String? by lazy {
        getString(R.string.close)
    }
    override val rejectButtonText: String? by lazy {
        null
    }
    override val iconResId: Int by lazy {
        R.drawable.ic_delete_account_warning
    }
    /**
     * Close is the only button given text, and it is styled as SECONDARY.
     */
    override fun getPrimaryButtonType(): SimpleDialogButtonType =
        SimpleDialogButtonType.SECONDARY
    override val screenName: String by lazy {
        messageOverride ?: getString(R.string.delete_account_partially_error_message) }
}
