package pl.com.lanlalix.mobile.app.base.api.models.requests

/**
 * Represents ID of payment, along with order's UUID
 * UUId is optional
 */
data class OrderPackage(
    val paymentId: Long,
    val orderUuid: String?
)
