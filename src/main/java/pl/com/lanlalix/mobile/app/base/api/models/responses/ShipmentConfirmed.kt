/*
 * Groups a response code and message with the confirmed package's details.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class ShipmentConfirmed(
    val code : Int,
    val message : String,
    val packageInfo : DetailsConfirmedPackage
)
