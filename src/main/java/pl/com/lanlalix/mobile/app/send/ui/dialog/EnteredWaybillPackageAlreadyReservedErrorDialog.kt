/*
 * Builds a two-button dialog for a waybill whose package is already reserved. The primary button
 * leads to package details and the secondary one closes. The waybill is taken from arguments that
 * EnteredWaybillPackageAlreadyReservedErrorDialogArgs writes under the same key, and it is resized
 * within the message.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class EnteredWaybillPackageAlreadyReservedErrorDialog : SimpleDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getTitle(): String? = null
    override fun getMessage(): CharSequence = run {
        val packageAlreadyReserved = getString(R.string.package_already_reserved)
        // "15" is the argument key holding the waybill number
        val waybill = arguments?.getString("15") ?: ""
        val formattedWaybill = SpannableString(waybill)
        formattedWaybill.setSpan(
            AbsoluteSizeSpan(
                requireContext().resources.getDimension(R.dimen.text_size_medium).toInt(),
            ),
            0,
            waybill.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // Unlike the other waybill dialogs, the message ends with the waybill and has no closing
        // paragraph. An absent argument leaves only the first text followed by a blank line.
        SpannableStringBuilder()
            .append(packageAlreadyReserved)
            .append("\n\n")
            .append(formattedWaybill)
    }
    override fun getPrimaryButtonText() = getString(R.string.go_to_package_details)
    override fun getSecondaryButtonText() = getString(R.string.close)
    override fun getTitleResId() = R.drawable.ic_locker_reserved
    override fun getDialogName() = "Locker already reserved"
}
