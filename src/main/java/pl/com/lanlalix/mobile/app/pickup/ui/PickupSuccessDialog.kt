/*
 * Fills in the title, content, button texts, icon and screen name that BaseInfoDialog asks for,
 * then calls setupViews after the base view setup.
 */
package pl.com.lanlalix.mobile.app.pickup.ui

import android.os.Bundle
import android.view.View
import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog
import pl.com.lanlalix.mobile.app.release.R

internal class PickupSuccessDialog : BaseInfoDialog() {

    override fun getTitle(): String =
        getString(R.string.pickup_success_dialog_title)

    /**
     * Lazy, so the string resource is read on first access rather than when the dialog is
     * constructed.
     */
    override val content by lazy {
        getString(R.string.pickup_success_dialog_content)
    }

    override val acceptButtonText by lazy {
        getString(android.R.string.ok)
    }

    override val iconResId = R.drawable.pickup_success

    override val screenName: String = "Pickup success"

    /**
     * Returns null on every read, so this dialog supplies no reject button text.
     */
    override val rejectButtonText: String?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
