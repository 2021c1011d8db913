/*
 * Groups a version, locker UID and PlainData, and is sent as PatchShipmentData's sdk_log.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

data class HardwareData(
    val ver: String,
    val lockerUid: String,
    val data: PlainData
)
