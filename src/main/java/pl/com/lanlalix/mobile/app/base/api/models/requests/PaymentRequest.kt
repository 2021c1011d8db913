package pl.com.lanlalix.mobile.app.base.api.models.requests

import fa.b_2

/**
 * Represents payload for initializing new payment
 */
data class PaymentRequest(
    val packageId: Long,
    val amount: Double,
    val channel: Int,
    val returnUrl: String,
    val errorReturnUrl: String,
    @b_2("blik_without_code")
    val blikWithoutCode: Boolean? = null,
    @b_2("blik_code")
    val blikCode: String? = null,
    @b_2("mobile_sdk")
    val mobileSdk: String? = null,
    @b_2("mobile_id")
    val mobileId: String? = null
)
