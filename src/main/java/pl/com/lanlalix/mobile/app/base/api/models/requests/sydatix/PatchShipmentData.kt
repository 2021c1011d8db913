/*
 * One entry of a PatchShipmentRequest, combining uid, tokens, piece IDs, timestamped plain data
 * and a HardwareData log; SerializedName maps three fields to snake_case JSON keys.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

import com.google.gson.annotations.SerializedName

data class PatchShipmentData(
    val uid: String,
    val tokens: List<String>,
    @field:SerializedName("piece_ids")
    val pieceIds: List<String>,
    @field:SerializedName("plain_data")
    val plainData: List<PatchShipmentPlainData>,
    @field:SerializedName("sdk_log")
    val sdkLog: HardwareData
)
