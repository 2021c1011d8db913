package pl.com.lanlalix.mobile.app.base.api.models.responses

import java.io.Serializable

/**
 * Every field may be null. Serializing this fails at runtime unless SydatixPointModel and Status
 * are Serializable too.
 */
data class SendPackageDetails(
        val waybill: String?,
        val receiverName: String?,
        val receiverCompany: String?,
        val receiverCountryId: String?,
        val receiverAddress: String?,
        val receiverCity: String?,
        val receiverPostalCode: String?,
        val sydatixPoint: SydatixPointModel?,
        val statuses: List<Status>?) : Serializable
