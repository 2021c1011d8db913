package stations

import com.google.android.gms.maps.model.LatLng
import pl.com.lanlalix.mobile.app.base.api.models.responses.Address

/**
 * A locker point the send flow can choose, as PointsOnMapViewModel builds it from the API's
 * point list: remoteId is the point's pudoId, distance the text shown ("850 m", "1,23 km").
 */
data class PickupStationDto(
    val remoteId: String,
    val address: Address?,
    val name: String?,
    val code: String?,
    val location: LatLng,
    val lockersAvailable: Int,
    val distance: String?
)
