package mapper

import android.content.res.Resources
import app.packagedetails.OpeningHoursDto
import app.packagedetails.OpeningHoursToDisplayDto
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import pl.com.lanlalix.mobile.app.base.api.models.responses.OpeningHour

/**
 * Turns a point's opening hours into the two columns the parcel details show. Days numbered 1
 * (Monday) to 7 are ordered from firstDayOfWeek; consecutive days with the same hours share one
 * line, e.g. "Mon – Fri" with "08:00 – 18:00".
 */
class OpeningHoursMapper(private val resources: Resources, private val firstDayOfWeek: Int) {

    private fun weekPosition(day: Int) = (day - firstDayOfWeek + 7) % 7

    /** Groups the hours into runs of consecutive days; no hours give an empty list. */
    fun mapOpeningHours(openingHours: List<OpeningHour>?): List<OpeningHoursDto> {
        val sorted = openingHours.orEmpty()
            .filter { it.dayOfWeek in 1..7 }
            .sortedWith(compareBy({ weekPosition(it.dayOfWeek) }, { it.from }))
        val runs = mutableListOf<OpeningHoursDto>()
        for (hour in sorted) {
            val last = runs.lastOrNull()
            if (last != null && last.hourFrom == hour.from && last.hourTo == hour.to &&
                weekPosition(hour.dayOfWeek) == weekPosition(last.dayTo) + 1
            ) {
                runs[runs.lastIndex] = OpeningHoursDto(last.hourFrom, last.dayFrom, hour.dayOfWeek, last.hourTo)
            } else {
                runs.add(OpeningHoursDto(hour.from, hour.dayOfWeek, hour.dayOfWeek, hour.to))
            }
        }
        return runs
    }

    /** One line per run in each column; an empty list gives null. */
    fun toDisplayDto(openingHours: List<OpeningHoursDto>): OpeningHoursToDisplayDto? {
        if (openingHours.isEmpty()) return null
        val locale = resources.configuration.locales.get(0) ?: Locale.getDefault()
        fun dayName(day: Int) = DayOfWeek.of(day).getDisplayName(TextStyle.SHORT, locale)
        val days = openingHours.joinToString("\n") {
            if (it.dayFrom == it.dayTo) dayName(it.dayFrom) else "${dayName(it.dayFrom)} – ${dayName(it.dayTo)}"
        }
        val hours = openingHours.joinToString("\n") { "${it.hourFrom} – ${it.hourTo}" }
        return OpeningHoursToDisplayDto(days, hours)
    }
}
