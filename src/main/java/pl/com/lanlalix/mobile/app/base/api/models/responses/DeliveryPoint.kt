/*
 * Describes a delivery point that Gson parses from JSON, mapping snake_case keys onto the
 * properties, and that can be passed through an Android Parcel. writeToParcel emits a fixed
 * sequence of fields, and Creator.createFromParcel reads the same sequence back, so the two must
 * change together. The nullable address, the opening-hours list and the enum each get a 0/1
 * presence flag. Plain strings rely on Parcel's own null handling.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.base.api.models.enums.PudoTypeGroup

data class DeliveryPoint(
        val address: Address?,
        val name: String?,
        val company: String?,
        @SerializedName("opening_hours")
        val openingHours: List<OpeningHour>?,
        @SerializedName("pudo_id")
        val pudoId: String?,
        @SerializedName("pudo_type")
        val pudoType: String?,
        @SerializedName("pudo_type_group")
        val pudoTypeGroup: PudoTypeGroup?,
        val latitude: String?,
        val longitude: String?
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The address is written inline by its own writeToParcel after a 1 flag, so its data sits
        // between the flag and name.
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
        out.writeString(name)
        out.writeString(company)

        if (openingHours == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size follows the presence flag, so an empty list (flag 1, size 0) stays distinct
            // from null (flag 0).
            out.writeInt(openingHours.size)
            openingHours.forEach { openingHour -> openingHour.writeToParcel(out, flags) }
        }

        out.writeString(pudoId)
        out.writeString(pudoType)
        if (pudoTypeGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by constant name and restored with valueOf on read.
            out.writeString(pudoTypeGroup.name)
        }
        out.writeString(latitude)
        out.writeString(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryPoint> = Creator()
    }

    class Creator : Parcelable.Creator<DeliveryPoint> {
        override fun createFromParcel(parcel: Parcel): DeliveryPoint {
            var address: Address? = null
            val addressIntValue = parcel.readInt()
            // Any nonzero flag counts as present, which matches the 1 the writer emits.
            if (addressIntValue != 0) {
                address = Address.CREATOR.createFromParcel(parcel)
            }
            val name = parcel.readString()
            val company = parcel.readString()

            var openingHours: ArrayList<OpeningHour>? = null
            val openingHoursIntValue = parcel.readInt()
            if (openingHoursIntValue != 0) {
                // Rebuilt as a new ArrayList of the written size. For example, flag 1 with size 2
                // reads two OpeningHour entries in order.
                openingHours = arrayListOf()
                val openingHoursSize = parcel.readInt()
                for (i in 0 until openingHoursSize) {
                    openingHours.add(OpeningHour.CREATOR.createFromParcel(parcel))
                }
            }

            val pudoId = parcel.readString()
            val pudoType = parcel.readString()

            var pudoTypeGroup: PudoTypeGroup? = null
            val pudoTypeGroupIntValue = parcel.readInt()
            if (pudoTypeGroupIntValue != 0) {
                pudoTypeGroup = PudoTypeGroup.valueOf(parcel.readString())
            }
            val latitude = parcel.readString()
            val longitude = parcel.readString()

            return DeliveryPoint(
                    address,
                    name,
                    company,
                    openingHours,
                    pudoId,
                    pudoType,
                    pudoTypeGroup,
                    latitude,
                    longitude
            )
        }

        override fun newArray(size: Int): Array<DeliveryPoint?> {
            return arrayOfNulls(size)
        }
    }
}
