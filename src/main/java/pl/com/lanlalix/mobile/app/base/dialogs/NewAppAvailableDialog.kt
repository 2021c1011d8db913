/*
 * Builds a new-version dialog with update and close buttons. SimpleDialogFragment takes its texts
 * and image through the overrides, and the layout is pinned to dialog_simple.
 */
package pl.com.lanlalix.mobile.app.base.dialogs

import pl.com.lanlalix.mobile.app.release.R

class NewAppAvailableDialog : SimpleDialogFragment() {

    private val dialogTitle by lazy {
        getString(R.string.new_app_available_dialog_title)
    }
    private val content by lazy {
        getString(R.string.new_app_available_dialog_content)
    }

    /**
     * This is eager because a resource id needs no Context, while the lazy getString values must
     * wait until the fragment is attached.
     */
    private val imageRes = R.drawable.ic_dpd_logo

    private val acceptButtonText by lazy {
        getString(R.string.new_app_available_dialog_update_button)
    }
    private val rejectButtonText by lazy {
        getString(R.string.close)
    }

    override fun getDialogName() = "NewAppAvailableDialog"

    override fun getLayoutResId() = R.layout.dialog_simple

    override fun getTitle() = dialogTitle

    override fun getMessage() = content

    override fun getTitleResId() = imageRes

    override fun getPrimaryButtonText() = acceptButtonText

    override fun getSecondaryButtonText() = rejectButtonText

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
