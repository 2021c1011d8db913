/*
 * Shows the outcome of an account deletion as an info dialog, with texts chosen by whether the
 * deletion was full or partial. Each text is a lazy property that is read on first access through
 * the BaseInfoDialog overrides. The constructor's type and optional custom content therefore
 * decide everything shown, alongside a fixed OK button and delete icon.
 */
package pl.com.lanlalix.mobile.app.profile.ui

import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog

import pl.com.lanlalix.mobile.app.home.ui.DeleteAccountConfirmDialogType
import pl.com.lanlalix.mobile.app.release.R

class DeleteAccountResultDialog(
    private val type: DeleteAccountConfirmDialogType,
    private val customContent: String?,
) : BaseInfoDialog() {

    /**
     * Lazy, so the string resources are resolved only when the base dialog first asks for them,
     * not at construction; the when covers both deletion types.
     */
    private val titleText: String by lazy {
        when (type) {
            DeleteAccountConfirmDialogType.FULL_DELETION -> getString(R.string.delete_account_success_popup_title)
            DeleteAccountConfirmDialogType.PARTIAL_DELETION -> getString(R.string.delete_account_partially_popup_title)
        }
    }

    private val contentText: String by lazy {
        when (type) {
            DeleteAccountConfirmDialogType.FULL_DELETION -> getString(R.string.delete_account_success_popup_text)
            // Only the partial case uses customContent, and a null there falls back to the default
            // partial text; full deletion ignores it.
            DeleteAccountConfirmDialogType.PARTIAL_DELETION -> customContent ?: getString(R.string.delete_account_partially_popup_text)
        }
    }

    private val acceptText: String by lazy { getString(R.string.ok) }

    /**
     * Resolves the same strings as titleText, so the reported screen name always equals the dialog
     * title.
     */
    private val dialogNameText: String by lazy {
        when (type) {
            DeleteAccountConfirmDialogType.FULL_DELETION -> getString(R.string.delete_account_success_popup_title)
            DeleteAccountConfirmDialogType.PARTIAL_DELETION -> getString(R.string.delete_account_partially_popup_title)
        }
    }

    override fun getTitle(): String = titleText

    override val content: String get() = contentText
    override val acceptButtonText get() = acceptText
    /**
     * No reject text is supplied; the dialog gives only the OK label.
     */
    override val rejectButtonText: String? get() = null
    override val iconResId get() = R.drawable.delete_account
    override val screenName get() = dialogNameText

}
