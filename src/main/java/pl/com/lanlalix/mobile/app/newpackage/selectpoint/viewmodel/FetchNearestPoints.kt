package pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel

import com.google.android.gms.maps.model.LatLng
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import timber.log.Timber

/**
 * Loads points around a coordinate, using the count and radius from mapConfig and the current
 * pointFilter. On success it publishes them as a NearestPointsResult with the search centre and
 * zoom flag, and stores them in currentPoints. On error it only logs, so the earlier points stay
 * in place.
 */
internal suspend fun SelectPointViewModel.fetchNearestPoints(
    lat: Double, lng: Double, shouldUseDefaultZoom: Boolean
) {
    val apiResult = apiManager.getNearestPoints(
        lat,
        lng,
        mapConfig.mapSearchPointsCount,
        mapConfig.searchPointRadiusKm.toInt(),
        pointFilter
    )
    if (apiResult is ApiResult.Success) {
        // A success carrying null data or results changes neither mutablePoints nor currentPoints.
        apiResult.data?.results?.let { points ->
            val mappedList = points.map {
                pointDtoMapper.toSelectPoint(it)
            }
            mutablePoints.setValue(
                NearestPointsResult(
                    LatLng(lat, lng),
                    mappedList,
                    shouldUseDefaultZoom
                )
            )
            currentPoints = mappedList
        }
    } else if (apiResult is ApiResult.Error) {
        // Logs only when a logging tree is planted
        if (Timber.treeCount > 0) {
            Timber.d(
                "Search points in area (lat: $lat, lng: $lng, country: ${searchParams.countryCode}) api error: ${apiResult.customError}"
            )
        }
    }
}
