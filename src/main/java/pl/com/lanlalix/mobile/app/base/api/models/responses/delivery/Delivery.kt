/*
 * Delivery holds one delivery's details, filled by Gson from JSON through the snake_case keys in
 * its annotations, and can be passed between Android components as a Parcelable or a Serializable.
 * The parcel format is hand-written: writeToParcel and Creator.createFromParcel must handle the
 * same fields in the same order. Strings are written as they are. Other nullable values get a
 * presence flag first, and enums travel by constant name.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.delivery

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.base.api.models.responses.DeliveryPoint
import pl.com.lanlalix.mobile.app.base.api.models.responses.PackageIcon

/**
 * Properties without a SerializedName annotation (point, method, icon) are matched by their own
 * names. The constructor's parameter order is what createFromParcel relies on positionally.
 */
data class Delivery(
    @field:SerializedName("planned_delivery_date")
    val plannedDeliveryDate: String?,
    @field:SerializedName("new_delivery_date")
    val newDeliveryDate: String?,
    @field:SerializedName("delivered_datetime")
    val deliveredDateTime: String?,
    @field:SerializedName("courier_phone")
    val courierPhone: String?,
    @field:SerializedName("courier_name")
    val courierName: String?,
    @field:SerializedName("pick_up_pin")
    val pickupPin: String?,
    @field:SerializedName("remaining_time_to_pickup")
    val remainingTimeToPickup: Int?,
    val point: DeliveryPoint?,
    @field:SerializedName("original_pudo_type")
    val originalPudoType: String?,
    val method: EDeliveryMethod?,
    val icon: PackageIcon?,
    @field:SerializedName("pick_up_expiry_date")
    val pickupExpiryDate: String?,
    @field:SerializedName("substitute_point")
    val substitutePoint: DeliveryPoint?,
    @field:SerializedName("substitute_method")
    val substituteMethod: EDeliveryMethod?,
    @field:SerializedName("zabka_barcode")
    val zabkaBarcode: String?,
    @field:SerializedName("courier_code")
    val courierCode: String?,
) : Parcelable, Serializable {

    override fun describeContents() = 0

    /**
     * Strings go through writeString directly because it accepts null. Every other nullable value
     * follows its presence flag.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(plannedDeliveryDate)
        dest.writeString(newDeliveryDate)
        dest.writeString(deliveredDateTime)
        dest.writeString(courierPhone)
        dest.writeString(courierName)
        dest.writeString(pickupPin)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        dest.writeInt(remainingTimeToPickup?.let { 1 } ?: 0)
        // For example, 15 is written as 1 then 15, while null is written as a lone 0, so the
        // reader skips the value.
        remainingTimeToPickup?.let { dest.writeInt(it) }
        dest.writeInt(point?.let { 1 } ?: 0)
        // The nested point is written inline, so DeliveryPoint.CREATOR must consume exactly what
        // DeliveryPoint's writeToParcel produces, or every later field is misread.
        point?.writeToParcel(dest, flags)
        dest.writeString(originalPudoType)
        dest.writeInt(method?.let { 1 } ?: 0)
        // Only the constant name is stored. On reading, valueOf throws if that name is no longer a
        // constant of the enum.
        method?.let { dest.writeString(it.name) }
        dest.writeInt(icon?.let { 1 } ?: 0)
        icon?.let { dest.writeString(it.name) }
        dest.writeString(pickupExpiryDate)
        dest.writeInt(substitutePoint?.let { 1 } ?: 0)
        substitutePoint?.writeToParcel(dest, flags)
        dest.writeInt(substituteMethod?.let { 1 } ?: 0)
        substituteMethod?.let { dest.writeString(it.name) }
        dest.writeString(zabkaBarcode)
        dest.writeString(courierCode)
    }

    class Creator : Parcelable.Creator<Delivery> {
        /**
         * Each read mirrors writeToParcel step by step: a flag of 0 yields null without consuming
         * a value, and any other flag reads the next one.
         */
        override fun createFromParcel(source: Parcel): Delivery =
            Delivery(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else DeliveryPoint.CREATOR.createFromParcel(source) },
                source.readString(),
                source.readInt().let { if (it == 0) null else EDeliveryMethod.valueOf(source.readString()!!) },
                source.readInt().let { if (it == 0) null else PackageIcon.valueOf(source.readString()!!) },
                source.readString(),
                source.readInt().let { if (it == 0) null else DeliveryPoint.CREATOR.createFromParcel(source) },
                source.readInt().let { if (it == 0) null else EDeliveryMethod.valueOf(source.readString()!!) },
                source.readString(),
                source.readString(),
            )

        override fun newArray(size: Int): Array<Delivery?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Delivery> = Creator()
    }
}
