/*
 * A titled group of user actions, made Parcelable by hand so it can be passed between Android
 * components. writeToParcel and createFromParcel must keep the same field order: code, icon,
 * enabled, then the action list, which is delegated to UserAction.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.action

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageIcon

data class SectionedUserAction(
    val code: SectionedUserActionCode?,
    val icon: PackageIcon?,
    val enabled: Boolean = true,
    @SerializedName("user_actions")
    val userActions: List<UserAction> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        code?.let {
            out.writeInt(1)
            out.writeString(code.name)
        } ?: kotlin.run {
            out.writeInt(0)
        }
        icon?.let {
            out.writeInt(1)
            out.writeString(icon.name)
        } ?: kotlin.run {
            out.writeInt(0)
        }
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(userActions.size)
        userActions.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SectionedUserAction> {

        override fun createFromParcel(parcel: Parcel): SectionedUserAction {
            // A nonzero flag means an enum name follows; valueOf throws if that name is not a
            // constant of the enum.
            val code = if (parcel.readInt() != 0) SectionedUserActionCode.valueOf(parcel.readString()!!) else null
            val icon = if (parcel.readInt() != 0) PackageIcon.valueOf(parcel.readString()!!) else null
            val enabled = parcel.readInt() != 0
            // The count written before the list says how many UserAction records follow, so a
            // count of 2 reads two code and type pairs.
            val size = parcel.readInt()
            val actions = ArrayList<UserAction>(size).apply {
                for (i in 0 until size) {
                    add(UserAction.CREATOR.createFromParcel(parcel))
                }
            }
            return SectionedUserAction(code, icon, enabled, actions)
        }

        override fun newArray(size: Int): Array<SectionedUserAction?> {
            return arrayOfNulls(size)
        }
    }
}
