/*
 * Holds one opening-hours entry: a Monday-based day range and two "H:mm"-style hour strings. It
 * turns parts of that entry into display text. getHourFromText runs hourFrom through parseHourPair
 * and then formatTime. getDayName runs dayFrom through mapCalendarDay and formats the weekday.
 * Both return null rather than throwing when the input cannot be used. The two formatters are
 * built per object and left out of equals, hashCode and toString.
 */
package app.packagedetails;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.text.StringsKt;
import pl.com.lanlalix.mobile.app.base.extensions.TextExtensionsKt;

public final class OpeningHoursDto {
    public final int dayFrom;
    public final int dayTo;
    public final String hourFrom;
    public final String hourTo;
    /**
     * Uses the device default locale for 24-hour output. dayFormat is fixed to Polish, so day
     * names do not follow the device language.
     */
    public final SimpleDateFormat timeFormat;
    public final SimpleDateFormat dayFormat;

    /**
     * The parameter order (hourFrom, dayFrom, dayTo, hourTo) differs from the field order, so
     * positional callers must follow this signature.
     */
    public OpeningHoursDto(String hourFrom, int dayFrom, int dayTo, String hourTo) {
        Intrinsics.checkNotNullParameter(hourFrom, "hourFrom");
        Intrinsics.checkNotNullParameter(hourTo, "hourTo");
        this.dayFrom = dayFrom;
        this.dayTo = dayTo;
        this.hourFrom = hourFrom;
        this.hourTo = hourTo;
        this.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.dayFormat = new SimpleDateFormat("EEE", Locale.forLanguageTag("pl"));
    }

    @Override
    public final int hashCode() {
        // Mixes dayFrom, dayTo, hourFrom and then hourTo with factor 31, matching the fields
        // equals compares. The formatters play no part.
        int hashcode = this.hourTo.hashCode();
        return ((Integer.hashCode(this.dayFrom) * 31 + Integer.hashCode(this.dayTo)) * 31 + this.hourFrom.hashCode()) * 31 + hashcode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpeningHoursDto)) {
            return false;
        }
        OpeningHoursDto dto = (OpeningHoursDto) other;
        if (this.dayFrom != dto.dayFrom) {
            return false;
        }
        if (this.dayTo != dto.dayTo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hourFrom, dto.hourFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hourTo, dto.hourTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "OpeningHoursDto(dayFrom=" + dayFrom + ", dayTo=" + dayTo + ", hourFrom=" + hourFrom + ", hourTo=" + hourTo + ")";
    }

    // Maps a Monday-based day number (1..7) to the matching Calendar DAY_OF_WEEK value.
    public static Integer mapCalendarDay(int value) {
        // Example: 1 gives 2 (Calendar.MONDAY) and 7 gives 1 (Calendar.SUNDAY). Zero, 8 or any
        // other value gives null, which getDayName passes on as null.
        return value != 1 ? (value != 2 ? (value != 3 ? (value != 4 ? (value != 5 ? (value != 6 ? (value != 7 ? null : Integer.valueOf(1)) : Integer.valueOf(7)) : Integer.valueOf(6)) : Integer.valueOf(5)) : Integer.valueOf(4)) : Integer.valueOf(3)) : Integer.valueOf(2);
    }

    public final String formatTime(int hour, int minute) {
        // Starts from the current date and time and replaces only hour and minute. The default
        // Calendar is lenient, so out-of-range values roll over; for example, hour 25 formats as
        // 01.
        Calendar calendar = Calendar.getInstance();
        // 11 = HOUR_OF_DAY, 12 = MINUTE
        calendar.set(11, hour);
        calendar.set(12, minute);
        String timeFormat = this.timeFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(timeFormat, "format(...)");
        return timeFormat;
    }

    public static Pair parseHourPair(String value) {
        try {
            // Splits on every ':'. "08:30" gives ["08", "30"], and "08:30:15" keeps only the first
            // two parts. "0830" gives one part, so get(1) throws and the catch returns null.
            List time = StringsKt.split(value, new char[]{':'}, false, 0);
            int hour = Integer.parseInt((String) time.get(0));
            int minute = Integer.parseInt((String) time.get(1));
            return new Pair<>(hour, minute);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Example: hourFrom "8:5" parses to (8, 5) and formats as "08:05". hourTo is not formatted
     * here.
     */
    public final String getHourFromText() {
        Pair parseHourPair = parseHourPair(this.hourFrom);
        if (parseHourPair == null) {
            return null;
        } else {
            return this.formatTime(((Number) parseHourPair.getFirst()).intValue(), ((Number) parseHourPair.getSecond()).intValue());
        }
    }

    public final String getDayName() {
        // Only dayFrom is read; dayTo takes no part in the day name.
        Integer mapCalendarDay = mapCalendarDay(this.dayFrom);
        if (mapCalendarDay == null) {
            return null;
        }
        int intValue = mapCalendarDay;
        Calendar calendar = Calendar.getInstance();
        // 7 = DAY_OF_WEEK
        calendar.set(7, intValue);
        // Setting DAY_OF_WEEK moves within the current week. The "EEE" pattern then keeps only the
        // abbreviated weekday, so the actual date does not matter.
        String format = this.dayFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return TextExtensionsKt.capitalize(format);
    }
}
