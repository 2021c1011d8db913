/*
 * Describes one location with its address, coordinates, lockers, carrier name and SDK
 * configuration; every field is nullable, so callers must handle missing values.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

data class EnduserShipment(
    val spId: String?,
    val prefix: String?,
    val name: String?,
    val address: String?,
    val locationDescription: String?,
    val city: String?,
    val zip: String?,
    val countryIso: String?,
    val longitude: Double?,
    val latitude: Double?,
    val lockers: List<Locker>?,
    val carrierName: String?,
    val sdkConfig: SdkConfig?
)
