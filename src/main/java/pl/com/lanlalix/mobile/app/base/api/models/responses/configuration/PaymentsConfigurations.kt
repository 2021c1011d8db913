package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import fa.b_2

/**
 * Any payment method may be null; blik, googlePay and blikNative share PaymentConfiguration.
 */
data class PaymentsConfigurations(
    val blik: PaymentConfiguration?,
    @b_2("google_pay")
    val googlePay: PaymentConfiguration?,
    @b_2("merchant_id")
    val merchantId: Int?,
    @b_2("blik_native")
    val blikNative: PaymentConfiguration?,
    @b_2("courier_gratuity")
    val courierTip: TipPaymentsConfiguration?
)
