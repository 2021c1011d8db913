/*
 * Carries a courier tip's optional status and amount, and formats the amount for display. For
 * parcelling, each field is written as a 0/1 presence flag, followed by the value only when it is
 * present.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable
import pl.com.lanlalix.mobile.app.base.api.models.enums.CourierTipStatus
import java.util.Locale

data class CourierTip(
    val status: CourierTipStatus?,
    val amount: Double?
) : Parcelable {

    fun getFormattedAmount(): String? {
        amount?.let {
            // Uses two decimals and the default locale's separator, so 12.5 becomes "12.50 zł" or
            // "12,50 zł" depending on the locale.
            return String.format(Locale.getDefault(), "%.2f zł", it)
        }

        return null
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by enum constant name. On read, valueOf throws IllegalArgumentException if no
            // constant has that name.
            out.writeString(status.name)
        }

        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
    }

    class Creator : Parcelable.Creator<CourierTip> {
        override fun createFromParcel(parcel: Parcel): CourierTip {
            // Reads in exactly the order writeToParcel wrote. A 0 flag means null and no value
            // follows.
            val status = if (parcel.readInt() == 0) {
                null
            } else {
                CourierTipStatus.valueOf(parcel.readString())
            }

            val amount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }

            return CourierTip(status, amount)
        }

        override fun newArray(size: Int): Array<CourierTip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourierTip> = Creator()
    }
}
