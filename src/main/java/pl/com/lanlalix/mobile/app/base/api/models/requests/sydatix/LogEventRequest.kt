/*
 * Pairs a waybill with an action type, which Gson writes under the key action_type.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

import com.google.gson.annotations.SerializedName

data class LogEventRequest(
    val waybill: String,
    @field:SerializedName("action_type")
    val actionType: String
)
