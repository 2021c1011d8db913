/*
 * Parcelable model of one user action with an optional code and type, which SectionedUserAction
 * writes and reads through these methods for each item in its list.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.action

import android.os.Parcel
import android.os.Parcelable

data class UserAction(
    val code: UserActionCode?,
    val type: UserActionType?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each field is written as 1 followed by its enum name, or as a single 0 when it is null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        code?.let {
            out.writeInt(1)
            out.writeString(code.name)
        } ?: kotlin.run {
            out.writeInt(0)
        }
        type?.let {
            out.writeInt(1)
            out.writeString(type.name)
        } ?: kotlin.run {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserAction> {

        /**
         * Arguments are evaluated in order, so the flag and name for code are read before those
         * for type, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) = UserAction(
            if (parcel.readInt() != 0) UserActionCode.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) UserActionType.valueOf(parcel.readString()!!) else null
        )

        override fun newArray(size: Int): Array<UserAction?> {
            return arrayOfNulls(size)
        }
    }
}
