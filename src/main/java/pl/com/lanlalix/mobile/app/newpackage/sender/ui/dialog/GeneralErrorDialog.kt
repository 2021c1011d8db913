package pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog

import androidx.annotation.DrawableRes
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

// Argument key under which the server error text is passed to the dialog.
const val KEY_ERROR = "46"

class GeneralErrorDialog : SimpleDialogFragment() {

    companion object {

        const val DEFAULT_INT = 0

        /**
         * onRetry runs from the retry button; errorText, when given, follows the generic text;
         * onClose is kept as the dialog's own callback.
         */
        @JvmStatic
        fun create(onRetry: (() -> Unit)? = null, errorText: String? = null, onClose: (() -> Unit)? = null): GeneralErrorDialog =
            GeneralErrorDialogKt.create(onRetry, errorText, onClose, 0)

    }

    /**
     * Deferred because getString needs the fragment attached to a context.
     */
    private val titleLazy = lazy { getString(R.string.error_dialog_title) }

    /**
     * With no error argument only the generic text shows; otherwise the server error follows it on
     * a new line.
     */
    private val contentLazy = lazy {
        val errorString = arguments?.getString(KEY_ERROR, null)

        val baseContent = getString(R.string.error_dialog_details_something_went_wrong)

        errorString?.let {
            "$baseContent\n$errorString"
        } ?: baseContent
    }

    private val acceptButtonTextLazy = lazy { getString(R.string.try_again) }

    private val rejectButtonTextLazy = lazy { getString(R.string.close) }

    private val imageLazy = lazy { R.drawable.ic_delete_account }

    override fun getDialogName(): String = "GeneralErrorDialog"

    override fun getTitle(): String =
        titleLazy.value

    override fun getMessage(): CharSequence =
        contentLazy.value

    override fun getPrimaryButtonText(): String =
        acceptButtonTextLazy.value

    override fun getSecondaryButtonText(): String =
        rejectButtonTextLazy.value

    @DrawableRes
    override fun getTitleResId(): Int =
        imageLazy.value

}
