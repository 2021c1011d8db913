/*
 * Top-level patch body: a request type, serialized as request_type, and a list of
 * PatchShipmentData entries.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

import com.google.gson.annotations.SerializedName

data class PatchShipmentRequest(
    @field:SerializedName("request_type")
    val requestType: String,
    val data: List<PatchShipmentData>
)
