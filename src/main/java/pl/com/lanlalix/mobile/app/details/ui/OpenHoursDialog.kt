/*
 * Info dialog listing the opening hours that newInstance passes as a string array under key "4".
 * Title, content, button text and icon come from lazies resolved on first read, so the arguments
 * are read at that point, not at construction. rejectButtonText is null, and the message text gets
 * 1.2 line spacing.
 */
package pl.com.lanlalix.mobile.app.details.ui

import android.os.Bundle
import android.view.View
import app.databinding.DialogBinding
import pl.com.lanlalix.mobile.app.base.dialogs.BaseInfoDialog
import pl.com.lanlalix.mobile.app.base.extensions.putExtras
import pl.com.lanlalix.mobile.app.release.R

internal class OpenHoursDialog : BaseInfoDialog() {

    private val titleLazy = lazy {
        getString(R.string.open_hours_dialog_title)
    }

    /**
     * Seven entries that each contain OPEN_ALL_DAY_FORMAT collapse to the single all-day text.
     * Otherwise the entries are joined one per line, so six such entries still list all six, and a
     * missing argument gives null content.
     */
    private val contentLazy = lazy {
        val openHours = arguments?.getStringArray("4")
        if (
            openHours != null &&
            openHours.size == DAYS_IN_WEEK &&
            openHours.all { it.contains(OPEN_ALL_DAY_FORMAT) }
        ) {
            getString(R.string.open_hours_open_all_day_text)
        } else {
            openHours?.joinToString(separator = "\n")
        }
    }

    private val acceptButtonTextLazy = lazy {
        getString(R.string.ok)
    }

    private val imageLazy = lazy {
        R.drawable.ic_info
    }

    override fun getTitle(): String = titleLazy.value

    override val content: CharSequence?
        get() = contentLazy.value

    override val acceptButtonText: String?
        get() = acceptButtonTextLazy.value

    override val iconResId: Int
        get() = imageLazy.value

    override val screenName: String = "Open hours"

    override val rejectButtonText: String?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as DialogBinding).messageText.setLineSpacing(0f, LINE_SPACING_MULTIPLIER)
    }

    companion object {

        private const val DAYS_IN_WEEK = 7

        private const val OPEN_ALL_DAY_FORMAT = "od 00:00 do 23:45"

        private const val LINE_SPACING_MULTIPLIER = 1.2f

        /**
         * Copies the list into the array that contentLazy reads back.
         */
        fun newInstance(openHours: List<String>): OpenHoursDialog = OpenHoursDialog().apply {
            putExtras {
                putStringArray("4", openHours.toTypedArray())
            }
        }
    }
}
