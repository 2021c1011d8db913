/*
 * Parcelable value type for a country's map point, holding a code, coordinates and a flag, with
 * isPoland derived from the code in the constructor. writeToParcel and ParcelCreator must keep the
 * same field order. equals and hashCode cover the four constructor inputs.
 */
package app.pudo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CountryLocation implements Parcelable {
    public static final Parcelable.Creator<CountryLocation> CREATOR = new ParcelCreator();
    /**
     * Preset Poland location with the flag set; its isPoland comes out true because the code is
     * "PL".
     */
    public static final CountryLocation POLAND_CENTER = new CountryLocation("PL", 52.175217494424864d, 20.937864008082517d, true);
    public final String countryCode;
    public final boolean hasSpAndPudo;
    public final boolean isPoland;
    public final double latitude;
    public final double longitude;

    public CountryLocation(String countryCode, double latitude, double longitude, boolean hasSpAndPudo) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.hasSpAndPudo = hasSpAndPudo;
        // Derived by exact string match, so "pl" yields false. It is never written to the parcel;
        // the constructor recomputes it when the object is read back.
        this.isPoland = Intrinsics.areEqual(countryCode, "PL");
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryLocation)) {
            return false;
        }
        CountryLocation countryLocation = (CountryLocation) other;
        if (!Intrinsics.areEqual(this.countryCode, countryLocation.countryCode)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as distinct from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, countryLocation.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, countryLocation.longitude) != 0) {
            return false;
        }
        return this.hasSpAndPudo == countryLocation.hasSpAndPudo;
    }

    public final int hashCode() {
        // Folds code, latitude, longitude and flag with multiplier 31, the same fields equals
        // checks; isPoland is left out because it follows from the code.
        return (this.hasSpAndPudo ? 1 : 0) + ((Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + (this.countryCode.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Prints the four constructor inputs but not isPoland.
        return "CountryMapDto(countryCode=" + this.countryCode + ", lat=" + this.latitude + ", long=" + this.longitude + ", hasSpAndPudo=" + this.hasSpAndPudo + ")";
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.countryCode);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        // The boolean travels as an int, 1 or 0, and any nonzero value reads back as true.
        out.writeInt(this.hasSpAndPudo ? 1 : 0);
    }

    /** Reads the fields back in the order writeToParcel writes them. */
    public static final class ParcelCreator implements Parcelable.Creator<CountryLocation> {
        @Override
        public CountryLocation createFromParcel(Parcel in) {
            // A null string read from the parcel fails the constructor's countryCode null check.
            return new CountryLocation(in.readString(), in.readDouble(), in.readDouble(), in.readInt() != 0);
        }

        @Override
        public CountryLocation[] newArray(int size) {
            return new CountryLocation[size];
        }
    }
}
