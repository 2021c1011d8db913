/*
 * Holds a tip payment's token and id, both declared non-null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class TipPaymentResponse(
    val token: String,
    val paymentId: Long
)
