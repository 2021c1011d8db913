package pl.com.lanlalix.mobile.app.base.data.dto

import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Data class for package's next opening detail's item
 *
 * @param dayOfWeek day of the next opening
 * @param fromTime  time of the next opening
 */
data class NextOpening(
    val dayOfWeek: DayOfWeek,
    val fromTime: LocalTime
)
