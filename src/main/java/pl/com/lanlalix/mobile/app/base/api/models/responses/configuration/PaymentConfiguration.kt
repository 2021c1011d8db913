package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import fa.b_2

/**
 * Every field is nullable, so callers must handle missing values, including both URLs.
 */
data class PaymentConfiguration(
    val channel: String?,
    @b_2("return_url")
    val returnUrl: String?,
    @b_2("error_return_url")
    val errorReturnUrl: String?,
    @b_2("max_number_of_digits")
    val blikCodeNumberOfDigits: Int?,
    @b_2("check_payment_status_max_attempts")
    val checkPaymentStatusMaxAttempts: Int?
)
