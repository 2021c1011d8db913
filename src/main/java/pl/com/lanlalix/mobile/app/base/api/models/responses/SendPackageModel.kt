/*
 * Summary of one sent package with its receiver, waybill and status history. Every field is
 * nullable.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import java.io.Serializable

data class SendPackageModel(
        val alias: String?,
        val date: String?,
        val receiverName: String?,
        val receiverCompany: String?,
        val statuses: List<Status>?,
        val waybill: String?
) : Serializable
