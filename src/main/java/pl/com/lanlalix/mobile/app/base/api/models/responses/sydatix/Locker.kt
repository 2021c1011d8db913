/*
 * Raw locker record that LockerModel.fromLocker converts into a LockerModel.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

data class Locker(
    val id: String,
    val uid: String,
    val pieces: Shipment
)
