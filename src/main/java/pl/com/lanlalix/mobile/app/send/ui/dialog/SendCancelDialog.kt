/*
 * Asks whether to cancel sending: a title with no message and two buttons whose styles are swapped
 * against their slots. The primary slot holds the "no" text but gets the SECONDARY style, and the
 * secondary slot holds "yes" with the PRIMARY style. Texts are loaded lazily on first use, which
 * needs an attached fragment.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class SendCancelDialog : SimpleDialogFragment() {

    override fun getDialogName() = "SendCancelDialog"

    private val dialogTitle by lazy { getString(R.string.send_parcel_cancel_send_title) }
    private val acceptButtonText by lazy { getString(R.string.no) }
    private val rejectButtonText by lazy { getString(R.string.yes) }
    override fun getTitleResId() = R.drawable.ic_delete_account
    override fun getTitle(): String = dialogTitle
    override fun getMessage(): CharSequence? = null
    override fun getPrimaryButtonText(): String = acceptButtonText
    /**
     * The styles are crossed on purpose here, so changing a button's text without its type changes
     * which answer looks primary.
     */
    override fun getPrimaryButtonType(): SimpleDialogButtonType =
        SimpleDialogButtonType.SECONDARY

    override fun getSecondaryButtonText(): String = rejectButtonText
    override fun getSecondaryButtonType(): SimpleDialogButtonType =
        SimpleDialogButtonType.PRIMARY

    companion object {
        const val DIALOG_ID = 0
    }
}
