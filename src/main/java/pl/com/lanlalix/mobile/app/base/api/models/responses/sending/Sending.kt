/*
 * Holds a reservation response whose snake_case JSON keys are mapped by SerializedName, and passes
 * it between Android components as a Parcelable. A Parcel carries no field names, so writeToParcel
 * and createFromParcel must handle the five fields in the same order with the same flag layout; a
 * new field needs a write and a read at the same position.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sending

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.base.api.models.responses.DeliveryPoint
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod

data class Sending(

    @field:SerializedName("reservation_expiry_time")
    val reservationExpiryTime: Long?,

    @field:SerializedName("is_sent")
    val isSent: Boolean?,

    val point: DeliveryPoint?,

    val method: EDeliveryMethod?,

    @field:SerializedName("reservation_expiry_date")
    val reservationExpiryDate: String?

) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reservationExpiryTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reservationExpiryTime)
        }
        if (isSent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints, the flag 1 and then 1 for true or 0 for false;
            // false is written as 1, 0.
            parcel.writeInt(if (isSent) 1 else 0)
        }
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            point.writeToParcel(parcel, flags)
        }
        if (method == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name and rebuilt with valueOf, so the name read
            // back must match an existing constant.
            parcel.writeString(method.name)
        }
        // No presence flag is written here because writeString carries null itself; the read side
        // uses a bare readString to match.
        parcel.writeString(reservationExpiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Sending> {
        override fun createFromParcel(parcel: Parcel): Sending {
            // Arguments are evaluated in order, so each flag read is followed directly by the read
            // of its value.
            return Sending(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DeliveryPoint.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EDeliveryMethod.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Sending?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sending> = Creator()
    }
}
