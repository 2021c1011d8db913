package pl.com.lanlalix.mobile.app.base.api.models.requests

/**
 * Represents request for creating new package order
 */
data class PackageOrder(
    val pickup: ShipmentDetails,
    val receiver: ShipmentDetails,
    val sender: ShipmentDetails
)
