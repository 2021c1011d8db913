/*
 * Holds one tip payment method's optional channel and active flag.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

data class TipPaymentConfiguration (
    val channel: String?,
    val active: Boolean?
)
