package app.packagedetails;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

/**
 * Holds two display strings, stored as given with no checks.
 */
public final class OpeningHoursToDisplayDto {
    public final String days;
    public final String hours;

    public OpeningHoursToDisplayDto(String days, String hours) {
        this.days = days;
        this.hours = hours;
    }

    @Override
    public final int hashCode() {
        // The hash is days.hashCode() * 31 + hours.hashCode(). For days "a" and hours "b" that is
        // 97 * 31 + 98 = 3105.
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
        if (!k9_2.a(this.days, dto.days)) {
            return false;
        }
        if (!k9_2.a(this.hours, dto.hours)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "OpeningHoursToDisplayDto(days=" + this.days + ", hours=" + this.hours + ")";
    }
}
