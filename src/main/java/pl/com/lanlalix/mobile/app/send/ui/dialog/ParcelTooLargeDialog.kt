package pl.com.lanlalix.mobile.app.send.ui.dialog

import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

internal class ParcelTooLargeDialog : BaseInfoDialog() {
    /**
     * A getter that always returns null, so this dialog never has a title.
     */
    override fun getTitle(): String? = null
    override val content: CharSequence by lazy { getString(R.string.parcel_too_large_dialog_content) }
    override val acceptButtonText: String by lazy { getString(R.string.close) }
    override val rejectButtonText: String? by lazy { null }
    override val iconResId: Int = R.drawable.too_large_locker_select_icon
    override val screenName = "Parcel too large"

    companion object {
        /**
         * Stores the callback in SimpleDialogFragment's static contextProvider, which the accept
         * button runs, not on the new instance; the default does nothing.
         */
        fun newInstance(accept: () -> Unit = { }): ParcelTooLargeDialog {
            SimpleDialogFragment.contextProvider = accept
            return ParcelTooLargeDialog()
        }
    }
}
