/*
 * Groups per-method payment settings, the merchant id and the courier tip settings from the
 * configuration JSON, and every field may be null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

data class PaymentsConfigurations(
    val blik: PaymentConfiguration?,
    @SerializedName("google_pay")
    val googlePay: PaymentConfiguration?,
    @SerializedName("merchant_id")
    val merchantId: Int?,
    @SerializedName("blik_native")
    val blikNative: PaymentConfiguration?,
    @SerializedName("courier_gratuity")
    val courierTip: TipPaymentsConfiguration?
)
