/*
 * Same fields as HardwareData: a version, a locker UID and a PlainData payload.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

data class SdkLog(
    val ver: String,
    val lockerUid: String,
    val data: PlainData
)
