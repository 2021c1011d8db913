package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

import serialization.JsonFieldName

/**
 * Every entry in data is sent under one shared requestType.
 */
data class PatchShipmentRequest(
    @field:JsonFieldName("request_type")
    val requestType: String,
    val data: List<PatchShipmentData>
)
