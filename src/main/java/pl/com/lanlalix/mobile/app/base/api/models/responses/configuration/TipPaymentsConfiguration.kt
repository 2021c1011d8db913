/*
 * Groups tip payment settings, all nullable: a TipPaymentConfiguration each for native BLIK and
 * Google Pay, plus a merchant id and normal and error return URLs.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

data class TipPaymentsConfiguration(
    @SerializedName("blik_native")
    val blikNativeTipConfiguration: TipPaymentConfiguration?,
    @SerializedName("google_pay")
    val googlePayTipConfiguration: TipPaymentConfiguration?,
    @SerializedName("merchant_id")
    val merchantId: Int?,
    @SerializedName("error_return_url")
    val errorReturnUrl: String?,
    @SerializedName("return_url")
    val returnUrl: String?
)
