package pl.com.lanlalix.mobile.app.newpackage.paymenterror.ui

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogButtonType
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class NewPackagePaymentErrorEndDialog: SimpleDialogFragment() {

    // strings
    override val title: String by lazy { getString(R.string.new_package_payment_error_dialog_title) }
    /**
     * Lazy because getString needs the fragment attached to a context; reading these before attach
     * throws.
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
    override val tag = "NewPackagePaymentErrorEndDialog"

    // buttons types
    private val acceptButtonType = SimpleDialogButtonType.SECONDARY
    private val rejectButtonType = SimpleDialogButtonType.PRIMARY

    // overridden primary button
    override val primaryButtonText get() = acceptButtonText
    /**
     * The primary slot shows the "no" text with secondary styling; the secondary slot shows "yes"
     * with primary styling.
     */
    override val primaryButtonType get() = acceptButtonType

    // overridden icons
    override val titleResId: Int get() = iconRes

    // overridden info
    override val secondaryButtonText get() = rejectButtonText
    override val message: CharSequence get() = content
    override val secondaryButtonType get() = rejectButtonType
}
