/*
 * Holds one contact shared by another user, mapped by Gson from snake_case JSON keys and passable
 * through a Parcel.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SharedContact(
        @SerializedName("sharer_contact_name")
        val sharerContactName :String?,
        @SerializedName("sharer_contact_phone")
        val sharerContactPhone: String?
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them, name then phone, and either
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sharerContactName)
        parcel.writeString(sharerContactPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharedContact> {
        override fun createFromParcel(parcel: Parcel): SharedContact {
            return SharedContact(parcel)
        }

        override fun newArray(size: Int): Array<SharedContact?> {
            return arrayOfNulls(size)
        }
    }
}
