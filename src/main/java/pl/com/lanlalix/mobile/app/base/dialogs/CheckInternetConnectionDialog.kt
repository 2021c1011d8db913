/*
 * Shows a dialog asking the user to check their internet connection. SimpleDialogFragment takes
 * the title, message, image and an OK button from the overrides, and the null secondary text means
 * there is no second button label.
 */
package pl.com.lanlalix.mobile.app.base.dialogs

import pl.com.lanlalix.mobile.app.release.R

class CheckInternetConnectionDialog : SimpleDialogFragment() {

    private val dialogTitle by lazy {
        getString(R.string.check_connection_dialog_title)
    }
    private val content by lazy {
        getString(R.string.check_connection_dialog_content)
    }
    private val image by lazy {
        R.drawable.check_connection
    }
    private val acceptButtonText by lazy {
        // Uses the platform's own OK string rather than an app resource.
        getString(android.R.string.ok)
    }

    override fun getDialogName() = "Internet connection"

    override fun getTitle() = dialogTitle

    override fun getMessage(): CharSequence = content

    override fun getTitleResId() = image

    override fun getPrimaryButtonText() = acceptButtonText

    override fun getSecondaryButtonText(): String? = null
}
