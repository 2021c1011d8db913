/*
 * Recipient data that can be passed as Serializable or as Parcelable. Creator reads the fields in
 * exactly the order that writeToParcel writes them, so the two must change together.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Receiver(
    val name: String?,
    val address: Address?,
    val company: String?,
) : Parcelable, Serializable {

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable mechanism
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Receiver> = Creator()
    }

    class Creator : Parcelable.Creator<Receiver> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Receiver(
                name = readString(),
                address = if (readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                company = readString(),
            )
        }

        override fun newArray(size: Int): Array<Receiver?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)

            // Writes a presence flag first, so createFromParcel knows whether Address data
            // follows.
            if (address == null) writeInt(0) else {
                writeInt(1)
                address.writeToParcel(parcel, flags)
            }

            writeString(company)
        }
    }
}
