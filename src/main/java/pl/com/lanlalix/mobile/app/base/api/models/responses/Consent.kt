/*
 * Named consent whose state can be changed after creation, parcelled as two strings.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable

import pl.com.lanlalix.mobile.app.base.api.models.enums.ConsentType

data class Consent(
        val name: String?,
        var state: ConsentType
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // Stores the enum by its constant name so that the Creator can restore it with valueOf.
        out.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Consent> {
        /**
         * valueOf throws if the stored name matches no ConsentType constant. The !! relies on
         * writeToParcel always writing a non-null name.
         */
        override fun createFromParcel(parcel: Parcel): Consent
                = Consent(parcel.readString(), ConsentType.valueOf(parcel.readString()!!))
        override fun newArray(size: Int): Array<Consent?>
                = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Consent> = Creator()
    }
}
