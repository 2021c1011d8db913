/*
 * Describes one country with its codes, coordinates and two availability flags, as read by Gson
 * and passed through a Parcel. The parcel constructor and writeToParcel share one fixed field
 * order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel

import pl.com.lanlalix.mobile.app.base.extensions.countryCodeToEmojiFlag

data class SupportedCountry (
    val name: String,
    val countryCode: String,
    val countryCode3: String,
    val longitude: Double,
    val latitude: Double,
    @SerializedName("is_sp_available")
    val isSpAvailable: Boolean,
    @SerializedName("is_pudo_available")
    val isPudoAvailable: Boolean
) : Parcelable {

    @IgnoredOnParcel
    val nameWithFlag = countryCode.countryCodeToEmojiFlag() + " " + name

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(countryCode)
        parcel.writeString(countryCode3)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeInt(if (isSpAvailable) 1 else 0)
        parcel.writeInt(if (isPudoAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportedCountry> {
        override fun createFromParcel(parcel: Parcel): SupportedCountry {
            return SupportedCountry(parcel)
        }

        override fun newArray(size: Int): Array<SupportedCountry?> {
            return arrayOfNulls(size)
        }
    }
}
