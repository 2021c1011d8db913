package pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto
import timber.log.Timber

/**
 * Loads points around the given point and always publishes that point with its neighbours through
 * mutableFilteredPoints. Only a successful call also sets sourceTrigger to the point.
 */
internal suspend fun SelectPointViewModel.loadPointWithNearestPoints(point: SelectPointDto) {
    val apiResult = apiManager.getNearestPoints(
        point.latLng.latitude,
        point.latLng.longitude,
        mapConfig.mapSearchPointsCount,
        mapConfig.searchPointRadiusKm.toInt(),
        pointFilter
    )
    // This starts empty so that a result can still be published when results are missing or the
    // call fails.
    var mappedList: List<SelectPointDto> = emptyList()
    if (apiResult is ApiResult.Success) {
        apiResult.data?.results?.let { points ->
            mappedList = points.map {
                pointDtoMapper.toSelectPoint(it)
            }
        }
        mutableFilteredPoints.setValue(
            PudoWithNearestPointsResult(point, mappedList)
        )
        // sourceTrigger is set after the filtered result, so both hold the same point by the time
        // it fires.
        sourceTrigger.setValue(point)
        currentPoints = mappedList
    } else if (apiResult is ApiResult.Error) {
        // Logs only when a logging tree is planted
        if (Timber.treeCount > 0) {
            Timber.d(
                "Search points near point in area (lat: ${point.latLng.latitude}, lng: ${point.latLng.longitude}, country: ${searchParams.countryCode}) api error: ${apiResult.customError}"
            )
        }
        mutableFilteredPoints.setValue(
            PudoWithNearestPointsResult(point, mappedList)
        )
        // After an error, the published neighbour list is empty while currentPoints holds just the
        // point itself.
        currentPoints = listOf(point)
    }
}
