package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class SendCancelDialog : SimpleDialogFragment() {

    override fun getScreenName() = "SendCancelDialog"

    private val title by lazy { getString(R.string.send_parcel_cancel_send_title) }
    /**
     * The slots are styled crosswise. "No" sits in the primary slot but gets the SECONDARY type,
     * while "yes" sits in the secondary slot with the PRIMARY type.
     */
    private val acceptButtonText by lazy { getString(R.string.no) }
    private val rejectButtonText by lazy { getString(R.string.yes) }
    override fun getTitleResId() = R.drawable.ic_delete_account
    override fun getBaseTitle(): String = title
    override fun getBaseMessage(): CharSequence? = null
    override fun getBasePrimaryButtonText(): String = acceptButtonText
    override fun getBasePrimaryButtonType(): SimpleDialogButtonType =
        SimpleDialogButtonType.SECONDARY

    override fun getBaseSecondaryButtonText(): String = rejectButtonText
    override fun getBaseSecondaryButtonType(): SimpleDialogButtonType =
        SimpleDialogButtonType.PRIMARY

    companion object {
        const val DIALOG_ID = 0
    }
}
