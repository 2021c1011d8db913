/*
 * Request body that reports an integer error code and a timestamp for a shipment; the piece id may
 * be null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

data class ShipmentErrorRequest (
    val uid: String,
    val pieceId: String?,
    val errorCode: Int,
    val ts: Long
)
