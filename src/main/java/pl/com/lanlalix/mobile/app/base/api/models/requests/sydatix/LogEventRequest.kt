package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

import serialization.JsonFieldName

/**
 * Only actionType has an explicit JSON name, set to action_type.
 */
data class LogEventRequest(
    val waybill: String,
    @field:JsonFieldName("action_type")
    val actionType: String
)
