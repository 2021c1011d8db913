/*
 * One log entry; Gson reads it from piece_id, parcel_id and uid keys.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

import com.google.gson.annotations.SerializedName

data class SdkLogUid(
    @field:SerializedName("piece_id")
    val pieceId: String,
    @field:SerializedName("parcel_id")
    val parcelId: Int,
    val uid: String
)
