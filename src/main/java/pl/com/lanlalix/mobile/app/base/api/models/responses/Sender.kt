/*
 * Carries a sender's name, address and company, and can be passed as a Parcelable or through Java
 * serialization. The field order in writeToParcel must match the parcel constructor exactly.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Sender(
        val name:String?,
        val address:Address?,
        val company:String?) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() ==0) { null } else { Address.CREATOR.createFromParcel(parcel)},
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeString(company)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sender> {
        override fun createFromParcel(parcel: Parcel): Sender {
            return Sender(parcel)
        }

        override fun newArray(size: Int): Array<Sender?> {
            return arrayOfNulls(size)
        }
    }
}
