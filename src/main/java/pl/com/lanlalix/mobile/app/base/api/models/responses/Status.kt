/*
 * Holds one dated status entry, read by Gson and passable as a Parcelable or Serializable.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("date", alternate = arrayOf("create_time", "createTime"))
    val date: String,
    val status: String
) : Parcelable, Serializable {
    /**
     * Both fields are non-null, so a null string in the parcel makes !! throw a
     * NullPointerException; the order is date, then status.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(parcel)
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
