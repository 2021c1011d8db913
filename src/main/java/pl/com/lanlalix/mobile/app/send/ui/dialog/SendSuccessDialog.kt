/*
 * Configures the shared info dialog for a successful send, with a celebratory title, success text
 * and a single ok button.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import android.os.Bundle
import android.view.View
import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog
import pl.com.lanlalix.mobile.app.release.R

internal class SendSuccessDialog : BaseInfoDialog() {
    override fun getTitle(): String = getString(R.string.hurray)
    override val content: CharSequence by lazy { getString(R.string.send_success_dialog_content) }
    /**
     * The ok label comes from the platform's android.R string resources, not the app's own R.ok.
     */
    override val acceptButtonText: String by lazy { getString(android.R.string.ok) }
    /**
     * A plain getter returning null replaces the lazy delegate used elsewhere, so no second button
     * label is supplied on any read.
     */
    override val rejectButtonText: String?
        get() = null
    override val iconResId: Int = R.drawable.pickup_success
    override val screenName = "Send success"

    /**
     * setupViews runs only after the base class has finished its own view setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
