package di

import app.activitylog.Logger2
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reads the locker SDK log lines kept in Logger2.entries. Each line starts with a 23-character
 * timestamp in Logger2.dateFormat, one separator character and then the message.
 */
class SydatixLogParser {

    private class LogEntry(val message: String, val date: Date)

    companion object {

        /**
         * True when the SDK reported "device found" within the last three minutes but none of those
         * lines names deviceName, that is, the phone stands by another locker. Throws
         * IllegalArgumentException when logs is empty or deviceName is blank; a line shorter than
         * the timestamp or with an unparsable timestamp throws too.
         */
        @JvmStatic
        fun isDeviceFoundInLogs(deviceName: String, logs: ArrayList<*>): Boolean {
            if (logs.isEmpty() || deviceName.isBlank()) {
                throw IllegalArgumentException()
            }
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) - 3)
            val parsedLogs = logs.map { line ->
                line as String
                val date = Logger2.dateFormat.parse(line.substring(0, 23))!!
                LogEntry(line.substring(24), date)
            }
            val recent = parsedLogs.filter { it.date.after(calendar.time) && it.message.contains("device found") }
            if (recent.isEmpty()) {
                return false
            }
            val deviceLower = deviceName.lowercase(Locale.ROOT)
            return recent.none { it.message.lowercase(Locale.ROOT).contains(deviceLower) }
        }
    }
}
