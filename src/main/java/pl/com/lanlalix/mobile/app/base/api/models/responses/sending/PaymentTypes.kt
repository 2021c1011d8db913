/*
 * Holds a point's two payment-related string lists: services and cods.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sending

data class PaymentTypes(
    val services: List<String>,
    val cods: List<String>
)
