package pl.com.lanlalix.mobile.app.base.api.models.requests

import json.JsonFieldName

/**
 * The courier, BLIK and mobile fields use snake_case keys; the last three default to null when
 * omitted.
 */
data class TipPaymentRequest(
    val waybill: String,
    val email: String,
    @JsonFieldName(value = "courier_code") val courierCode: String,
    val amount: Double,
    val channel: Int,
    val returnUrl: String,
    val errorReturnUrl: String,
    @JsonFieldName(value = "blik_code") val blikCode: String? = null,
    @JsonFieldName(value = "mobile_sdk") val mobileSdk: String? = null,
    @JsonFieldName(value = "mobile_id") val mobileId: String? = null
)
