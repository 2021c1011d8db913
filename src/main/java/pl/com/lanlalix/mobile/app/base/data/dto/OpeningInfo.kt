/*
 * Carries an opening status with optional details across Android parcels, writing the status as
 * its enum constant name and the details as a nullable string. The nested Creator, published
 * through the static CREATOR field, rebuilds the object by reading those two strings back in the
 * same order.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import android.os.Parcel
import android.os.Parcelable

import pl.com.lanlalix.mobile.app.base.data.enum_.OpeningStatus

/**
 * Parcelable data class to hold opening info
 * Stores [openingStatus] enum value and optional [openingDetails] string
 */
data class OpeningInfo(
    val openingStatus: OpeningStatus,
    val openingDetails: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel; swapping or adding fields on one
     * side only misreads the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(openingStatus.name)
        out.writeString(openingDetails)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningInfo> = Creator()
    }

    class Creator : Parcelable.Creator<OpeningInfo> {

        /**
         * A null status string fails at the non-null assertion, and a name that is not an
         * OpeningStatus constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = OpeningInfo(
            openingStatus = OpeningStatus.valueOf(parcel.readString()!!),
            openingDetails = parcel.readString()
        )

        override fun newArray(size: Int): Array<OpeningInfo?> {
            return arrayOfNulls(size)
        }

    }
}
