/*
 * Holds a service point's details and its lockers, in the shape Gson reads from JSON.
 * fromEnduserShipment builds it from an EnduserShipment by copying each field and converting each
 * Locker through LockerModel.fromLocker. toDeadlineDto then reads an expiry time out of those
 * converted lockers.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix

import android.content.res.Resources
import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.base.data.dto.DeadlineDto

/**
 * Annotated properties take their snake_case JSON keys, and the rest match JSON keys by property
 * name. Every field is nullable, so an absent key leaves null.
 */
data class EnduserShipmentModel(
    @SerializedName("sp_id")
    val spId: String?,
    val prefix: String?,
    val name: String?,
    val address: String?,
    @SerializedName("location_description")
    val locationDescription: String?,
    val city: String?,
    val zip: String?,
    @SerializedName("country_iso")
    val countryIso: String?,
    val longitude: Double?,
    val latitude: Double?,
    val lockers: List<LockerModel>?,
    @SerializedName("carrier_name")
    val carrierName: String?,
    @SerializedName("sdk_config")
    val sdkConfig: SdkConfig?
) {
    companion object {
        fun fromEnduserShipment(enduserShipment: EnduserShipment): EnduserShipmentModel {
            // Arguments are passed by position, so their order must match the constructor's. A
            // null lockers list stays null rather than becoming empty.
            return EnduserShipmentModel(
                enduserShipment.spId,
                enduserShipment.prefix,
                enduserShipment.name,
                enduserShipment.address,
                enduserShipment.locationDescription,
                enduserShipment.city,
                enduserShipment.zip,
                enduserShipment.countryIso,
                enduserShipment.longitude,
                enduserShipment.latitude,
                enduserShipment.lockers?.map { locker -> LockerModel.fromLocker(locker) },
                enduserShipment.carrierName,
                enduserShipment.sdkConfig
            )
        }
    }

    // Deadline of the first pickup piece in the first locker, if any.
    fun toDeadlineDto(resources: Resources): DeadlineDto? {
        // An empty lockers or pickup list gives null just as a null one does, and then no
        // DeadlineDto is built.
        return lockers?.firstOrNull()?.pieces?.pickup?.firstOrNull()?.expiry_time?.let {
            DeadlineDto.forPackageDetails(resources, it)
        }
    }
}
