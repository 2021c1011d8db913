/*
 * Builds a one-button error dialog for a waybill that has no matching package, with that waybill
 * shown in its message. The waybill is read from the fragment arguments, which
 * EnteredWaybillNoPackageErrorDialogArgs fills under the same key, so the two must change
 * together. The message is assembled from resources on each read, so the fragment must be attached
 * by then.
 */
package pl.com.lanlalix.mobile.app.send.ui.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.release.R

class EnteredWaybillNoPackageErrorDialog : SimpleDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getTitle(): String? = null
    override fun getMessage(): CharSequence = run {
        val noPackageInDatabase = getString(R.string.no_package_in_database)
        // "15" is the argument key holding the waybill number
        val waybill = arguments?.getString("15") ?: ""
        val checkWaybill = getString(R.string.check_waybill_or_try_in_a_while)

        // Both spans cover the whole waybill. The size is in pixels, because getDimension returns
        // pixels and toInt truncates them, so 16.8 becomes 16.
        val formattedWaybill = SpannableString(waybill)
        formattedWaybill.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.accent)),
            0,
            waybill.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        formattedWaybill.setSpan(
            AbsoluteSizeSpan(
                requireContext().resources.getDimension(R.dimen.text_size_medium).toInt(),
            ),
            0,
            waybill.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // The result is three paragraphs split by blank lines. append keeps the waybill's spans,
        // so with a 30-character first string the waybill starts at index 32. If the argument is
        // absent, the middle paragraph is empty.
        SpannableStringBuilder()
            .append(noPackageInDatabase)
            .append("\n\n")
            .append(formattedWaybill)
            .append("\n\n")
            .append(checkWaybill)
    }
    override fun getPrimaryButtonText() = getString(R.string.close)
    override fun getSecondaryButtonText(): String? = null
    override fun getTitleResId() = R.drawable.ic_package_error
    override fun getDialogName() = "No package in database"
}
