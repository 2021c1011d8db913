package pl.com.lanlalix.mobile.app.base.data.dto

import pl.com.lanlalix.mobile.app.base.api.models.enums.CourierTipStatus
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod

import java.io.Serializable

/**
 * Serializable data class to hold package's data for package rating
 */
data class PackageRatingDto(
    val waybill: String,
    val senderName: String,
    val courierName: String?,
    val deliveryMethod: EDeliveryMethod?,
    val deliveryTextRes: Int?,
    val deliveryTypeIconRes: Int?,
    val courierCode: String?,
    val courierTipStatus: CourierTipStatus?
) : Serializable
