/*
 * Shows a Bluetooth permission dialog that cannot be dismissed with the back key or by touching
 * outside it. SimpleDialogFragment takes the title, message, image and single button text from the
 * overrides below. Once the view exists, the message is swapped for pickup or send text when the
 * arguments hold a package context name under key "14".
 */
package pl.com.lanlalix.mobile.app.base.dialogs

import android.os.Bundle
import android.view.View
import app.databinding.DialogBinding
import pl.com.lanlalix.mobile.app.base.ui.BackKeyBlocker
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum
import pl.com.lanlalix.mobile.app.release.R

class BluetoothInfoConnectDialog : SimpleDialogFragment() {

    private val dialogTitle by lazy {
        getString(R.string.allow_title)
    }

    private val content by lazy {
        getString(R.string.bt_allow_text_send)
    }

    private val image by lazy {
        R.drawable.ic_bt_connect
    }

    private val acceptButtonText by lazy {
        getString(R.string.next)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyBlocker())
        }

        arguments?.getString("14")?.let {
            with(dataBinding as DialogBinding) {
                messageText.setText(
                    when (PackageContextEnum.valueOf(it)) {
                        PackageContextEnum.PICKUP -> R.string.bt_allow_text_pickup
                        PackageContextEnum.SEND -> R.string.bt_allow_text_send
                    }
                )
            }
        }
    }

    override fun getDialogName() = "Bluetooth connection"

    override fun getTitle() = dialogTitle

    override fun getMessage(): CharSequence = content

    override fun getTitleResId() = image

    override fun getPrimaryButtonText() = acceptButtonText

    override fun getSecondaryButtonText(): String? = null
}
