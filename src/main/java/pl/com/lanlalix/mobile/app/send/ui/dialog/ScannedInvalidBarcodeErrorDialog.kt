/*
 * Shows an error dialog with the R.drawable.ic_barcode_error icon, the invalid-barcode message and
 * one close button, with no title and no second button. Both texts are read lazily on first use,
 * so the fragment must be attached by then.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class ScannedInvalidBarcodeErrorDialog : SimpleDialogFragment() {

    override fun getDialogName() = "Invalid barcode scanned"

    private val content by lazy { getString(R.string.invalid_barcode) }
    private val acceptButtonText by lazy { getString(R.string.close) }
    override fun getTitleResId() = R.drawable.ic_barcode_error
    override fun getTitle(): String? = null
    override fun getMessage(): CharSequence = content
    override fun getPrimaryButtonText(): String = acceptButtonText
    override fun getSecondaryButtonText(): String? = null

    companion object {
        const val DIALOG_ID = 0
    }
}
