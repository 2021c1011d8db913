package formatting

import pl.com.lanlalix.mobile.app.release.R

/**
 * Turns the seconds left to pick a parcel up into what its time-left bar shows: how full the bar
 * is, its colour and the remaining time as text.
 */
class TimeFormatter {

    /** Percent of the allowed time still left, 0 to 100; null without a remaining time. */
    fun progress(maxSeconds: Int, remainingSeconds: Int?): Int? {
        if (remainingSeconds == null || maxSeconds <= 0) return null
        return (remainingSeconds.coerceIn(0, maxSeconds).toLong() * 100 / maxSeconds).toInt()
    }

    /**
     * Colour of the bar: the warning colour once the part of the time left falls below
     * warningLevel (0.5 is half), else the regular one; null without a remaining time.
     */
    fun barColor(remainingSeconds: Int?, maxSeconds: Int, warningLevel: Float): Int? {
        if (remainingSeconds == null || maxSeconds <= 0) return null
        return if (remainingSeconds.toFloat() / maxSeconds < warningLevel) {
            R.color.color_venetian_red
        } else {
            R.color.color_green_main
        }
    }

    /** The time left as days, hours and minutes, e.g. "2d 5h" or "3h 15min"; null without one. */
    fun remainingText(remainingSeconds: Int?): String? {
        if (remainingSeconds == null) return null
        val seconds = remainingSeconds.coerceAtLeast(0)
        val days = seconds / 86400
        val hours = seconds % 86400 / 3600
        val minutes = seconds % 3600 / 60
        return when {
            days > 0 -> "${days}d ${hours}h"
            hours > 0 -> "${hours}h ${minutes}min"
            else -> "${minutes}min"
        }
    }
}
