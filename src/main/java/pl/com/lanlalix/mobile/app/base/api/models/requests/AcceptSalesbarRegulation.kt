/*
 * One regulation acceptance entry; the field-level SerializedName annotation serializes dateTime
 * under the key datetime.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

import com.google.gson.annotations.SerializedName

data class AcceptSalesbarRegulation(
        val service: String,
        val name: String,
        val version: String,
        @field:SerializedName("datetime") val dateTime: String,
        val accepted: Boolean
)
