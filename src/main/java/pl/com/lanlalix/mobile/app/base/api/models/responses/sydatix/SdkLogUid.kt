package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

import json.JsonFieldName

/**
 * parcelId is an Int here, whereas PieceModel keeps parcel_id as a String.
 */
data class SdkLogUid(
    @field:JsonFieldName("piece_id")
    val pieceId: String,
    @field:JsonFieldName("parcel_id")
    val parcelId: Int,
    val uid: String
)
