package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import serialization.JsonFieldName

/**
 * Every field is nullable, and merchantId is an Int while the rest are strings or nested
 * configurations.
 */
data class TipPaymentsConfiguration(
    @JsonFieldName("blik_native")
    val blikNativeTipConfiguration: TipPaymentConfiguration?,
    @JsonFieldName("google_pay")
    val googlePayTipConfiguration: TipPaymentConfiguration?,
    @JsonFieldName("merchant_id")
    val merchantId: Int?,
    @JsonFieldName("error_return_url")
    val errorReturnUrl: String?,
    @JsonFieldName("return_url")
    val returnUrl: String?
)
