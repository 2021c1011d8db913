package pl.com.lanlalix.mobile.app.base.api.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Represents payload for initializing new payment
 */
data class PaymentRequest(
    val packageId: Long,
    val amount: Double,
    val channel: Int,
    val returnUrl: String,
    val errorReturnUrl: String,
    @SerializedName("blik_without_code")
    val blikWithoutCode: Boolean? = null,
    @SerializedName("blik_code")
    val blikCode: String? = null,
    @SerializedName("mobile_sdk")
    val mobileSdk: String? = null,
    @SerializedName("mobile_id")
    val mobileId: String? = null
)
