package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class EnteredInvalidWaybillErrorDialog : SimpleDialogFragment() {

    override val title = null
    /**
     * Built on first read, since getString needs the fragment attached to a context.
     */
    override val message by lazy {
        getString(R.string.invalid_waybill)
    }
    override val primaryButtonText by lazy { getString(R.string.close) }
    override val secondaryButtonText = null
    override val titleResId = R.drawable.ic_barcode_error
    override val dialogName = "Invalid waybill entered"
}
