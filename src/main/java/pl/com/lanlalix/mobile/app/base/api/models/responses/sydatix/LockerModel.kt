/*
 * Converted locker that keeps the ids and turns its Shipment pieces into a ShipmentModel, which
 * EnduserShipmentModel reads pickup pieces from.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

data class LockerModel(
    val id: String,
    val uid: String,
    val pieces: ShipmentModel
) {
    companion object {
        fun fromLocker(locker: Locker): LockerModel {
            return LockerModel(
                locker.id,
                locker.uid,
                ShipmentModel.fromShipment(locker.pieces)
            )
        }
    }
}
