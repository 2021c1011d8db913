/*
 * Carries a receiver's contact and address fields, all nullable, and moves them through an Android
 * Parcel. Creator rebuilds the object by reading eight strings in constructor order, which mirrors
 * writeToParcel.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import android.os.Parcel
import android.os.Parcelable

data class ReceiverDataDto(
    var name: String? = null,
    val companyName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val street: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    var receiverPostalCodeAndCity: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or a restored object gets,
     * for example, the phone value in email.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(companyName)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(street)
        dest.writeString(postalCode)
        dest.writeString(city)
        dest.writeString(receiverPostalCodeAndCity)
    }

    class Creator : Parcelable.Creator<ReceiverDataDto> {
        override fun createFromParcel(parcel: Parcel): ReceiverDataDto {
            return ReceiverDataDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<ReceiverDataDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name to
         * unparcel this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiverDataDto> = Creator()
    }
}
