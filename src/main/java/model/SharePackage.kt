package model

import android.os.Parcel
import android.os.Parcelable
import contacts.SharedContact2

/**
 * A shared package handed from the package details to the shared-contacts screen: its waybill and
 * the people it is shared with.
 */
class SharePackage(
    @JvmField val packageId: String,
    @JvmField val contacts: List<SharedContact2>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(SharedContact2.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        parcel.writeTypedList(contacts)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SharePackage> {
        override fun createFromParcel(parcel: Parcel): SharePackage = SharePackage(parcel)

        override fun newArray(size: Int): Array<SharePackage?> = arrayOfNulls(size)
    }
}
