/*
 * Configures a two-button confirmation dialog by overriding the getters of SimpleDialogFragment,
 * which reads the title, icon, message, button labels and button styles from them. The primary
 * slot shows the R.string.no text in SECONDARY style, and the secondary slot shows the
 * R.string.yes text in PRIMARY style.
 */
package pl.com.lanlalix.mobile.app.newpackage.paymenterror.ui

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class NewPackagePaymentErrorEndDialog: SimpleDialogFragment() {

    // strings
    override fun getTitle(): String = getString(R.string.new_package_payment_error_dialog_title)
    /**
     * getString needs the fragment to be attached to a context, so lazy defers the lookup until
     * the base class first reads the value.
     */
    private val content by lazy { getString(R.string.new_package_payment_error_dialog_subtitle) }
    private val acceptButtonText by lazy { getString(R.string.no) }
    private val rejectButtonText by lazy { getString(R.string.yes) }

    // icons
    private val iconRes = R.drawable.ic_delete_account

    // const
    companion object {
        const val DEFAULT_CODE = 0
    }

    // tags
    override fun getDialogName() = "NewPackagePaymentErrorEndDialog"

    // buttons types
    private val acceptButtonType = SimpleDialogButtonType.SECONDARY
    /**
     * These styles are swapped relative to their slots: the primary button gets SECONDARY and the
     * secondary button gets PRIMARY, as the overrides below show.
     */
    private val rejectButtonType = SimpleDialogButtonType.PRIMARY

    // overridden primary button
    override fun getPrimaryButtonText() = acceptButtonText
    override fun getPrimaryButtonType() = acceptButtonType

    // overridden icons
    override fun getTitleResId(): Int = iconRes

    // overridden info
    override fun getSecondaryButtonText() = rejectButtonText
    /**
     * Returns the lazily loaded subtitle string, so the resource is read only once per dialog
     * instance.
     */
    override fun getMessage(): CharSequence = content
    override fun getSecondaryButtonType() = rejectButtonType
}
