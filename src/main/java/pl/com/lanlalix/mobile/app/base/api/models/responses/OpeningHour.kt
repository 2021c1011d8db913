/*
 * Holds one day's opening window and makes it Parcelable by hand: writeToParcel writes dayOfWeek,
 * from and to in that order, and Creator reads them back in the same order.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpeningHour(
        @SerializedName(value = "day_of_week", alternate = ["dayOfWeek"])
        val dayOfWeek: Int,

        val from: String,

        val to: String
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpeningHour> = Creator()
        }

        class Creator : Parcelable.Creator<OpeningHour> {

                override fun createFromParcel(parcel: Parcel): OpeningHour {
                        return OpeningHour(
                                dayOfWeek = parcel.readInt(),
                                from = parcel.readString()!!,
                                to = parcel.readString()!!
                        )
                }

                override fun newArray(size: Int): Array<OpeningHour?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * Returning 0 means the parcel carries no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * The order must match createFromParcel (the int first, then from, then to), or a read
         * would assign values to the wrong fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(this.dayOfWeek)
                out.writeString(this.from)
                out.writeString(this.to)
        }
}
