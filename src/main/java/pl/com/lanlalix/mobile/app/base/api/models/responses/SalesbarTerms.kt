/*
 * Describes one set of terms, with Gson mapping the datetime keys, and can turn itself into an
 * AcceptSalesbarRegulation request.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import com.google.gson.annotations.SerializedName

import pl.com.lanlalix.mobile.app.base.api.models.requests.AcceptSalesbarRegulation

import java.io.Serializable

data class SalesbarTerms(
        val service: String,
        val name: String,
        val version: String,
        @field:SerializedName(value = "datetime") val dateTime: String,
        val accepted: Boolean,
        val withdrawable: Boolean,
        @field:SerializedName(value = "datetime_accepted") val dateTimeAccepted: String) : Serializable {

    /**
     * Copies service, name, version and dateTime, and always passes true whatever accepted holds.
     */
    fun toAcceptSalesbarRegulation(): AcceptSalesbarRegulation =
            AcceptSalesbarRegulation(service, name, version, dateTime, true)
}
