/*
 * Builds a deadline that lies a number of seconds from now, with a formatted date message and the
 * remaining time in whole hours.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import android.content.res.Resources
import pl.com.lanlalix.mobile.app.base.extensions.capitalize
import pl.com.lanlalix.mobile.app.release.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class DeadlineDto(
        val message: String,
        val remaining: Int) {
    companion object {
        fun forPackageDetails(resources: Resources, seconds: Int): DeadlineDto {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.SECOND, seconds)

            // Quoted parts stay literal: a comma after the weekday, a line break, and the
            // localized resource text before the hour and minute.
            val pattern = "EEEE', 'dd.MM.yyyy'\n${resources.getString(R.string.deadline_time_info)} 'HH:mm"

            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            sdf.timeZone = calendar.timeZone
            val dateString = sdf.format(calendar.time).capitalize()

            // Integer division cuts off the remainder, so 5400 seconds becomes 90 minutes and then
            // 1 hour.
            return DeadlineDto(dateString, seconds / 60 / 60)
        }
    }
}
