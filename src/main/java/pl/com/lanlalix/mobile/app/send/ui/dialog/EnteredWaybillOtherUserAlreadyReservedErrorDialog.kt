/*
 * Builds a one-button error dialog shown when a locker cannot be reserved because another user
 * holds it, and names the entered waybill in its message. The waybill comes from arguments written
 * by EnteredWaybillOtherUserAlreadyReservedErrorDialogArgs under a shared key. The text is built
 * from resources when read, which needs an attached fragment.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class EnteredWaybillOtherUserAlreadyReservedErrorDialog : SimpleDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getTitle(): String? = null
    override fun getMessage(): CharSequence = run {
        val cantReserveLocker = getString(R.string.cannot_reserve_locker)
        // "15" is the argument key holding the waybill number
        val waybill = arguments?.getString("15") ?: ""
        val anotherUserReservedLocker = getString(R.string.another_user_reserved_locker)

        // Only the size is changed here, with no colour span, so the waybill keeps the default
        // text colour but renders at the medium size in pixels.
        val formattedWaybill = SpannableString(waybill)
        formattedWaybill.setSpan(
            AbsoluteSizeSpan(
                requireContext().resources.getDimension(R.dimen.text_size_medium).toInt(),
            ),
            0,
            waybill.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // The waybill sits between the two resource texts, with blank lines on each side. A
        // missing argument leaves an empty middle paragraph.
        SpannableStringBuilder()
            .append(cantReserveLocker)
            .append("\n\n")
            .append(formattedWaybill)
            .append("\n\n")
            .append(anotherUserReservedLocker)
    }
    override fun getPrimaryButtonText() = getString(R.string.close)
    override fun getSecondaryButtonText(): String? = null
    override fun getTitleResId() = R.drawable.ic_locker_error
    override fun getDialogName() = "Other user reserved locker"
}
