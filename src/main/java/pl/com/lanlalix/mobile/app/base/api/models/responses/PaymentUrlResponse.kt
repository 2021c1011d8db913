/*
 * Carries a URL string together with a Long payment identifier.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class PaymentUrlResponse(
    val url: String,
    val paymentId: Long,
)
