package pl.com.lanlalix.mobile.app.base.data.dto

import android.os.Parcel
import android.os.Parcelable

import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType

/**
 * Parcelable data class to hold payment info
 *
 * @param packageId          package's id, could be null
 * @param waybill            package's waybill, could be null
 * @param email              customer's email, could be null
 * @param courierCode        courier's code, could be null
 * @param paymentType        type of the payment
 */
data class PaymentInfoDto(
    val packageId: String? = null,
    val waybill: String? = null,
    val email: String? = null,
    val courierCode: String? = null,
    val paymentType: PaymentType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order must match the reads in createFromParcel. Null strings are written as null
        // and read back as null.
        out.writeString(packageId)
        out.writeString(waybill)
        out.writeString(email)
        out.writeString(courierCode)
        // Stored by name, so renaming a PaymentType constant makes earlier parcels fail in
        // valueOf.
        out.writeString(paymentType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfoDto> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentInfoDto> {

        /**
         * The non-null assertion and valueOf throw if the payment type string is missing or
         * unknown.
         */
        override fun createFromParcel(parcel: Parcel) =
            PaymentInfoDto(
                packageId = parcel.readString(),
                waybill = parcel.readString(),
                email = parcel.readString(),
                courierCode = parcel.readString(),
                paymentType = PaymentType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<PaymentInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
