package deadline

import formatting.TimeFormatter

/**
 * The time-left bar values of the parcel details, for the time to pick up, to send and to use a
 * reserved compartment. The details factory calls them under the short names the shrunk build
 * gave them: l is the fill, m the colour and t the text (see TimeFormatter).
 */
class SendDeadlineRepository(private val formatter: TimeFormatter = TimeFormatter()) {

    fun l(maxSeconds: Int, remainingSeconds: Int?): Int? = formatter.progress(maxSeconds, remainingSeconds)

    fun m(remainingSeconds: Int?, maxSeconds: Int, warningLevel: Float): Int? =
        formatter.barColor(remainingSeconds, maxSeconds, warningLevel)

    fun t(remainingSeconds: Int?): String? = formatter.remainingText(remainingSeconds)
}
