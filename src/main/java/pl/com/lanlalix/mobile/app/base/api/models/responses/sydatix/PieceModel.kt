/*
 * Flattens a Piece into a data class with snake_case property names. It copies each of the ten
 * values field for field, with no checks or changes.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

data class PieceModel(
    val piece_id: String,
    val parcel_id: String,
    val compartment_id: Int,
    val shipment_type: Int,
    val token: String,
    val auth: List<Auth>,
    val expiry_time: Int,
    val width: Int,
    val height: Int,
    val depth: Int
) {
    companion object {
        /**
         * The auth list is assigned as the same reference, not copied, so the model and its source
         * Piece share one list.
         */
        fun fromPiece(piece: Piece): PieceModel = PieceModel(
            piece_id = piece.pieceId,
            parcel_id = piece.parcelId,
            compartment_id = piece.compartmentId,
            shipment_type = piece.shipmentType,
            token = piece.token,
            auth = piece.auth,
            expiry_time = piece.expiryTime,
            width = piece.width,
            height = piece.height,
            depth = piece.depth
        )

    }
}
