package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

import serialization.JsonFieldName

/**
 * Nothing here requires tokens, pieceIds and plainData to share a length.
 */
data class PatchShipmentData(
    val uid: String,
    val tokens: List<String>,
    @field:JsonFieldName("piece_ids")
    val pieceIds: List<String>,
    @field:JsonFieldName("plain_data")
    val plainData: List<PatchShipmentPlainData>,
    @field:JsonFieldName("sdk_log")
    val sdkLog: HardwareData
)
