/*
 * Supplies the base dialog with a message, an image resource, no title text and two buttons,
 * reading its labels lazily from string resources.
 */
package pl.com.lanlalix.mobile.app.newpackage.processing.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class CancelPaymentOrDataProcessingErrorDialog: SimpleDialogFragment() {

    /**
     * Each lazy text is resolved by getString on first access, so the getters must be read only
     * while the fragment is attached to a context.
     */
    val contentText = lazy { getString(R.string.cancel_dialog_content) }
    val acceptButtonText = lazy { getString(R.string.no) }
    val acceptButtonType = SimpleDialogButtonType.SECONDARY
    val rejectButtonText = lazy { getString(R.string.yes) }
    val rejectButtonType = SimpleDialogButtonType.PRIMARY
    val imageResource = lazy { R.drawable.ic_delete_account }
    private val tag = "CancelPaymentOrDataProcessingErrorDialog"

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getTitle(): String? = null

    override fun getDialogName(): String = tag

    /**
     * The primary slot shows the "no" label with the secondary style, while the secondary slot
     * pairs "yes" with the primary style.
     */
    override fun getPrimaryButtonText(): String = acceptButtonText.value

    override fun getPrimaryButtonType(): SimpleDialogButtonType = acceptButtonType

    override fun getMessage(): CharSequence = contentText.value

    /**
     * Returns the drawable held in imageResource as the title resource id.
     */
    override fun getTitleResId(): Int = imageResource.value

    override fun getSecondaryButtonText(): String = rejectButtonText.value

    override fun getSecondaryButtonType(): SimpleDialogButtonType = rejectButtonType

}
