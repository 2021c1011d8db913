/*
 * Cash-on-delivery details that are parcelable and Java-serializable. Each nullable non-string
 * field goes into the parcel as a presence int, 0 for null and 1 otherwise, followed by the value
 * only when it is present. Creator reads the fields back in exactly that order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Cod(
        @SerializedName("sum")
        val sumInGrosze: Float?,
        val currency: String?,
        @SerializedName("is_transfer_scheduled")
        val isTransferScheduled: Boolean?,
        @SerializedName("is_paid")
        val isPaid: Boolean?
) : Parcelable, Serializable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, a null sum writes only 0, while a sum of 12.5 writes 1 and then 12.5.
        if (sumInGrosze == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(sumInGrosze)
        }
        out.writeString(currency)
        if (isTransferScheduled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            out.writeInt((if (isTransferScheduled) 1 else 0))
        }

        if (isPaid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((if (isPaid) 1 else 0))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Cod> {
        /**
         * Each presence int is read before its value. The isPaid branch tests for nonzero rather
         * than zero, which decodes the same way.
         */
        override fun createFromParcel(parcel: Parcel): Cod
                = Cod(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )
        override fun newArray(size: Int): Array<Cod?>
                = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Cod> = Creator()
    }
}
