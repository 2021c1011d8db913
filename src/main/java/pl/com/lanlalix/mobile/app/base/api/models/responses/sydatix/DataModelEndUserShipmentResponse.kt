/*
 * Wraps the list of end-user shipments, which may be null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

data class DataModelEndUserShipmentResponse(
    val enduserShipments: List<EnduserShipment>?
)
