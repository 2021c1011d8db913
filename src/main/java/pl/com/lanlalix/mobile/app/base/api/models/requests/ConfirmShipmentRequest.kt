/*
 * Shipment confirmation body with piece dimensions and optional SMS or email; allocType and
 * shipmentType default to 1 and 3 unless overridden.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class ConfirmShipmentRequest(
        val pieceId: String,
        val altSpId: String,
        val sms: String?,
        val email: String?,
        val width: Int,
        val height: Int,
        val depth: Int,
        val wheelchairAccessible: Int,
        val allocType: Int = 1,
        val shipmentType: Int = 3
)
