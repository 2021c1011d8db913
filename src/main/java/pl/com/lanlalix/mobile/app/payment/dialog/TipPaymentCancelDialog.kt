package pl.com.lanlalix.mobile.app.payment.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class TipPaymentCancelDialog : SimpleDialogFragment() {

    override val content: CharSequence? by lazy { getString(R.string.tip_payment_cancel_dialog_content) }
    override val title: String? = null
    /**
     * The accept button reads "no" and the reject button "yes", so the button types are swapped to
     * give "yes" the primary style.
     */
    override val acceptButtonText: String by lazy { getString(R.string.no) }
    override val primaryButtonType: SimpleDialogButtonType = SimpleDialogButtonType.SECONDARY
    override val rejectButtonText: String? by lazy { getString(R.string.yes) }
    override val secondaryButtonType: SimpleDialogButtonType = SimpleDialogButtonType.PRIMARY
    override val image: Int by lazy { R.drawable.ic_delete_account }
    override val dialogTag: String = "CancelTipPaymentDialog"
}
