package pl.com.lanlalix.mobile.app.base.api.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Confirmed package details. Each property has its own key, e.g. waybill under piece_id. sydatixId
 * is an Int but altSpId is a String.
 */
data class DetailsConfirmedPackage(
    @SerializedName("piece_id")
    val waybill: String,

    @SerializedName("piece_uid")
    val waybillUid: String,

    @SerializedName("sp_id")
    val sydatixId: Int,

    @SerializedName("alt_sp_id")
    val altSpId: String,

    @SerializedName("alloc_type")
    val allocType: Int,

    @SerializedName("shipment_type")
    val shipmentType: Int,

    @SerializedName("locker_id")
    val lockerId: Int,

    @SerializedName("locker_type")
    val lockerType: String,

    @SerializedName("locker_position")
    val lockerPosition: String,

    @SerializedName("compartment_id")
    val compartmentId: Int,

    @SerializedName("allocated_size")
    val allocatedSize: PackageAllocatedSize,
)
