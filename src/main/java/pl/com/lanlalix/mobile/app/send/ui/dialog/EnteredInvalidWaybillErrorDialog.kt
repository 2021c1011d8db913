package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class EnteredInvalidWaybillErrorDialog : SimpleDialogFragment() {

    override fun getTitle(): String? = null
    /**
     * Built on each read, since getString needs the fragment attached to a context.
     */
    override fun getMessage() =
        getString(R.string.invalid_waybill)
    override fun getPrimaryButtonText() = getString(R.string.close)
    override fun getSecondaryButtonText(): String? = null
    override fun getTitleResId() = R.drawable.ic_barcode_error
    override fun getDialogName() = "Invalid waybill entered"
}
