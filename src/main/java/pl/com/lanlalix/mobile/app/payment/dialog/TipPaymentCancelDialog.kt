/*
 * Configures a SimpleDialogFragment for cancelling a tip payment. It shows the
 * tip_payment_cancel_dialog_content message with no title. The primary button gets the "no" text
 * and the secondary button gets "yes", with their visual types swapped so "yes" has PRIMARY
 * styling. getDialogName returns a fixed name string.
 */
package pl.com.lanlalix.mobile.app.payment.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class TipPaymentCancelDialog : SimpleDialogFragment() {

    override fun getMessage(): CharSequence? = getString(R.string.tip_payment_cancel_dialog_content)
    override fun getTitle(): String? = null
    override fun getPrimaryButtonText(): String = getString(R.string.no)
    override fun getPrimaryButtonType(): SimpleDialogButtonType = SimpleDialogButtonType.SECONDARY
    override fun getSecondaryButtonText(): String? = getString(R.string.yes)
    override fun getSecondaryButtonType(): SimpleDialogButtonType = SimpleDialogButtonType.PRIMARY
    override fun getTitleResId(): Int = R.drawable.ic_delete_account
    override fun getDialogName(): String = "CancelTipPaymentDialog"
}
