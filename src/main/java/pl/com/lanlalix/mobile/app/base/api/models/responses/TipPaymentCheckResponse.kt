/*
 * Holds a tip payment check result as a numeric status and its name.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class TipPaymentCheckResponse(
    val status: Int?,
    val statusName: String?
)
