/*
 * Pairs a shipment tokens update payload with a string naming the update type.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.UpdateShipmentTokensPayload

data class ShipmentRequestWrapper(
  val request: UpdateShipmentTokensPayload,
  val updateType: String
)
