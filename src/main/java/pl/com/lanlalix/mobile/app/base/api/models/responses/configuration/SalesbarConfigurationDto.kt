/*
 * Holds the Salesbar URL and the Salesbar payment processing URL.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

data class SalesbarConfigurationDto(
    val salesbarPaymentProcessingUrl: String,
    val salesbarUrl: String,
)
