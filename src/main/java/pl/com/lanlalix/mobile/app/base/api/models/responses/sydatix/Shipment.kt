/*
 * Groups Pieces into two separate lists, delivery and pickup.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

data class Shipment(
    val delivery: List<Piece>,
    val pickup: List<Piece>
)
