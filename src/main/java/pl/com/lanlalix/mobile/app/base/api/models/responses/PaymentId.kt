/*
 * Wraps a single Long payment identifier as its own response object.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class PaymentId(
    val paymentId: Long,
)
