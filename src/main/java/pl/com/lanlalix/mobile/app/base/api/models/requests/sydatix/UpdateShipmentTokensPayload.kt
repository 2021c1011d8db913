/*
 * Payload that sends a shipment piece's tokens, its plain data entries and an SDK log in one
 * request.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

data class UpdateShipmentTokensPayload(
    val uid: String,
    val pieceId: String,
    val tokens: List<String>,
    val plainData: List<PatchShipmentPlainData>,
    val sdkLog: SdkLog
)
