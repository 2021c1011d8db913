/*
 * Holds one regulation record that Gson reads, with the JSON key datetime filling dateTime, and
 * builds from it a request to accept that regulation.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.base.api.models.requests.AcceptSalesbarRegulation

data class PaymentTermsDto(
    val service: String,
    val name: String,
    val version: String,
    @SerializedName("datetime") val dateTime: String,
    val accepted: Boolean,
    val content: String,
    val regulationUrlName: String,
    val regulationUrl: String,
    val confidentiaryClauseUrlName: String,
    val confidentiaryClauseUrl: String
) {
    /**
     * The fifth argument is the constant true, not this record's accepted field.
     */
    fun toAcceptSalesbarRegulation() = AcceptSalesbarRegulation(
        service, name, version, dateTime, true
    )
}
