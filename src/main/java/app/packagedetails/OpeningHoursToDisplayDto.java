/*
 * Holds a days text and an hours text, with value equality over both strings.
 */
package app.packagedetails;

import kotlin.jvm.internal.Intrinsics;

public final class OpeningHoursToDisplayDto {
    public final String days;
    public final String hours;

    /**
     * Neither argument is checked, so either string is stored exactly as given.
     */
    public OpeningHoursToDisplayDto(String days, String hours) {
        this.days = days;
        this.hours = hours;
    }

    @Override
    public final int hashCode() {
        // Computed as days.hashCode() * 31 + hours.hashCode(), the same field order equals uses.
        // Example: hashes 2 and 3 give 65.
        return this.hours.hashCode()
                + (this.days.hashCode()*31);
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof OpeningHoursToDisplayDto)) {
            return false;
        }
        OpeningHoursToDisplayDto dto = (OpeningHoursToDisplayDto) another;
        if (!Intrinsics.areEqual(this.days, dto.days)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, dto.hours)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "OpeningHoursToDisplayDto(days=" + this.days + ", hours=" + this.hours + ")";
    }
}
