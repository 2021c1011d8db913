/*
 * Holds one piece's ids, compartment, type, token, auth entries, expiry time and dimensions, and
 * none of these fields is nullable.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

data class Piece(
    val pieceId: String,
    val parcelId: String,
    val compartmentId: Int,
    val shipmentType: Int,
    val token: String,
    val auth: List<Auth>,
    val expiryTime: Int,
    val width: Int,
    val height: Int,
    val depth: Int,
)
