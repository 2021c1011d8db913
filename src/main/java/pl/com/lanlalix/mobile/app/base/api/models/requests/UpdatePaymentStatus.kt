/*
 * Pairs a payment's Long id with a PaymentStatus value; both are required.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class UpdatePaymentStatus(
    val paymentId: Long,
    val status: PaymentStatus
)
