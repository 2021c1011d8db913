package contacts

import android.os.Parcel
import android.os.Parcelable

/**
 * One person a package is shared with, as the shared-contacts screen lists it. selected marks the
 * rows the user picked for removal; the phone number identifies the contact in the delete request.
 */
data class SharedContact2(
    @JvmField val name: String?,
    @JvmField val phone: String?,
    @JvmField val selected: Boolean
) : Parcelable {

    /** The delete request takes the contacts' phone numbers, so the phone is the id. */
    @JvmField
    val id: String? = phone

    val isSelected: Boolean
        get() = selected

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SharedContact2> {
        override fun createFromParcel(parcel: Parcel): SharedContact2 = SharedContact2(parcel)

        override fun newArray(size: Int): Array<SharedContact2?> = arrayOfNulls(size)
    }
}
