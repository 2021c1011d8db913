/*
 * Carries a tip payment for a waybill, with courier code, amount, channel and two return URLs.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

import com.google.gson.annotations.SerializedName

data class TipPaymentRequest(
    val waybill: String,
    val email: String,
    @SerializedName(value = "courier_code") val courierCode: String,
    val amount: Double,
    val channel: Int,
    val returnUrl: String,
    val errorReturnUrl: String,
    @SerializedName(value = "blik_code") val blikCode: String? = null,
    @SerializedName(value = "mobile_sdk") val mobileSdk: String? = null,
    @SerializedName(value = "mobile_id") val mobileId: String? = null
)
