/*
 * Request body identifying, by its numeric id, the payment whose status is checked.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class CheckPaymentStatus(
        val paymentId: Long
)
