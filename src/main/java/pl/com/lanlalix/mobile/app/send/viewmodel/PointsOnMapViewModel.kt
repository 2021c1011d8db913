/*
 * Loads the pickup stations near a location for a given locker size and exposes them for a map
 * screen. selectedStation, hoveredStation and currentLocation hold map state set by its users.
 * fetchPickupStations runs once per view model instance. It converts raw API items into
 * PickupStationDto objects with a readable distance label and posts the list. An API error is
 * posted to error instead.
 */
package pl.com.lanlalix.mobile.app.send.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.CustomError
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum
import stations.PickupStationDto
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PointsOnMapViewModel(private val apiManager: ApiManager) :
    BaseViewModel() {

    val pickupStations = MutableLiveData<List<PickupStationDto>>()
    val currentLocation = MutableLiveData<LatLng>()
    val selectedStation = MutableLiveData<PickupStationDto>()
    val hoveredStation = MutableLiveData<PickupStationDto>()
    /**
     * Initialised to false. fetchPickupStations never changes it.
     */
    val loading = MutableLiveData(false)
    val error = MutableLiveData<CustomError>()

    fun fetchPickupStations(location: LatLng, lockerSize: LockerSizeEnum) {
        // Any posted list, even an empty one, stops later fetches. Because postValue applies
        // asynchronously, calls made before the first result lands still start a second request.
        if (pickupStations.value != null) {
            return
        }
        viewModelScope.launch {
            if (Timber.treeCount > 0) {
                Timber.d(
                    "requested fetch pickup stations with location: $location and locker size: $lockerSize",
                    *arrayOfNulls(0)
                )
            }

            val response = apiManager.fetchPickupStations(location, lockerSize)

            if (response is ApiResult.Success) {
                if (Timber.treeCount > 0) {
                    Timber.d(
                        "fetch pickup stations response: $response",
                        *arrayOfNulls(0)
                    )
                }

                // mapNotNull drops items that lack pudoId, latitude or longitude. A missing
                // availableLockersCount becomes 0, and a null results list leaves the whole value
                // null.
                val pickupStations = response.data?.results?.mapNotNull { item ->
                    item.pudoId?.let { pudoId ->
                        item.latitude?.let { latitude ->
                            item.longitude?.let { longitude ->
                                PickupStationDto(
                                    remoteId = pudoId,
                                    address = item.address,
                                    name = item.name,
                                    code = item.code,
                                    location = LatLng(
                                        latitude.toDouble(),
                                        longitude.toDouble()
                                    ),
                                    lockersAvailable = item.availableLockersCount
                                        ?: 0,
                                    distance = item.distance?.let {
                                        // Distances are shown in metres below 1000 and in
                                        // kilometres from 1000 up, for example 850 gives "850 m"
                                        // and 1500 gives "1,5 km".
                                        if (it >= 1000) {
                                            // Dividing by a Float keeps the fractional kilometres,
                                            // so 2350 gives 2.35 and not 2.
                                            val distanceInKm = it / 1000F
                                            val symbols = DecimalFormatSymbols
                                                .getInstance(Locale.getDefault())
                                            // The decimal separator is forced to a comma whatever
                                            // the device locale is. "#,##0.##" keeps at most two
                                            // decimals and drops trailing zeros, so 1000 gives "1
                                            // km" and 2350 gives "2,35 km".
                                            symbols.decimalSeparator = ','
                                            val df = DecimalFormat(
                                                "#,##0.##",
                                                symbols
                                            )
                                            "${df.format(distanceInKm)} km"
                                        } else if (it < 1000) {
                                            "$it m"
                                        } else {
                                            null
                                        }
                                    }
                                )
                            }
                        }
                    }
                }

                // Null and empty both post an empty list, so observers can tell "loaded, none
                // found" apart from "not loaded yet". That empty list also trips the guard at the
                // top of the method.
                if (pickupStations == null || pickupStations.isEmpty()) {
                    this@PointsOnMapViewModel.pickupStations.postValue(emptyList())
                } else {
                    this@PointsOnMapViewModel.pickupStations.postValue(pickupStations)
                }
            } else if (response is ApiResult.Error) {
                // An error leaves pickupStations null, so a later call to fetchPickupStations
                // tries again.
                error.postValue(response.customError)
            }

        }
    }
}
