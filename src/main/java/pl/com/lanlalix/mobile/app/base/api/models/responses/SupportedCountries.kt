/*
 * Wraps the list of supported countries, whose entries may be null, so it can go through a Parcel.
 * The list is written as a count followed by one flagged record per entry, and the constructor
 * reads that layout back.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable

data class SupportedCountries(
        val countries:List<SupportedCountry?>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            mutableListOf<SupportedCountry?>().apply {
                val count = parcel.readInt()
                // Each entry starts with a flag, 0 for null or 1 followed by the country's fields;
                // for example, the list [A, null] is written as 2, 1, A's fields, 0.
                repeat(count) {
                    add(if (parcel.readInt() ==0) { null } else { SupportedCountry.createFromParcel(parcel) })
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countries.size)
        countries.forEach {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportedCountries> {
        override fun createFromParcel(parcel: Parcel): SupportedCountries {
            return SupportedCountries(parcel)
        }

        override fun newArray(size: Int): Array<SupportedCountries?> {
            return arrayOfNulls(size)
        }
    }
}
