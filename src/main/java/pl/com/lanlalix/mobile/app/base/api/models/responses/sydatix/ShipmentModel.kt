/*
 * Converts a Shipment into PieceModel lists and keeps its delivery and pickup split.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

data class ShipmentModel(
    val delivery: List<PieceModel>,
    val pickup: List<PieceModel>
) {
    companion object {
        /**
         * Each list is mapped in order and keeps its size, so empty lists stay empty.
         */
        fun fromShipment(shipment: Shipment): ShipmentModel = ShipmentModel(
            delivery = shipment.delivery.map { PieceModel.fromPiece(it) },
            pickup = shipment.pickup.map { PieceModel.fromPiece(it) }
        )
    }
}
