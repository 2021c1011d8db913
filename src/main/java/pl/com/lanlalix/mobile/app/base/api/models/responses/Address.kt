/*
 * Postal address that can be passed between Android components as a Parcelable and can also be
 * Java-serialized. Gson reads the postal code from either postal_code or postalCode, and the
 * country name from country_name. Parcel values are positional, so writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Address(
    val city: String?,
        @SerializedName(value = "postal_code", alternate = ["postalCode"])
    val postalCode: String?,
    val address: String?,
    val country: String?,
        @SerializedName("country_name")
    val countryName: String?
) : Parcelable, Serializable {
    /**
     * Writes all five strings in constructor order, and null fields are written as null strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeString(postalCode)
        out.writeString(address)
        out.writeString(country)
        out.writeString(countryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Address> {
        /**
         * Reads the strings back in write order, so reordering either side would swap fields
         * silently.
         */
        override fun createFromParcel(parcel: Parcel): Address
                = Address(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<Address?>
                = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
