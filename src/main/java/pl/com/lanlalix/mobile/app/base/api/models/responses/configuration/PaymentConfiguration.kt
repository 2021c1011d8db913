/*
 * Describes one payment method's settings from the configuration JSON, with every field nullable,
 * so callers must handle absent values.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

/**
 * The blik, google_pay and blik_native entries all use this shape.
 */
data class PaymentConfiguration(
    val channel: String?,
    @SerializedName("return_url")
    val returnUrl: String?,
    @SerializedName("error_return_url")
    val errorReturnUrl: String?,
    @SerializedName("max_number_of_digits")
    val blikCodeNumberOfDigits: Int?,
    @SerializedName("check_payment_status_max_attempts")
    val checkPaymentStatusMaxAttempts: Int?
)
