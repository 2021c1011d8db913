package pl.com.lanlalix.mobile.app.base.api.models.responses

import fa.b_2

/**
 * Confirmed package details. Each property has its own key, e.g. waybill under piece_id. sydatixId
 * is an Int but altSpId is a String.
 */
data class DetailsConfirmedPackage(
    @b_2("piece_id")
    val waybill: String,

    @b_2("piece_uid")
    val waybillUid: String,

    @b_2("sp_id")
    val sydatixId: Int,

    @b_2("alt_sp_id")
    val altSpId: String,

    @b_2("alloc_type")
    val allocType: Int,

    @b_2("shipment_type")
    val shipmentType: Int,

    @b_2("locker_id")
    val lockerId: Int,

    @b_2("locker_type")
    val lockerType: String,

    @b_2("locker_position")
    val lockerPosition: String,

    @b_2("compartment_id")
    val compartmentId: Int,

    @b_2("allocated_size")
    val allocatedSize: PackageAllocatedSize,
)
