/*
 * A data string with its ts timestamp string, listed in PatchShipmentData.plainData.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

data class PatchShipmentPlainData(
    val data: String,
    val ts: String
)
