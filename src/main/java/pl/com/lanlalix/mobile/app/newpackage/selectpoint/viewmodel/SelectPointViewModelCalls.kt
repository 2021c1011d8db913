package pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto
import pl.com.lanlalix.mobile.app.base.data.enum_.FilterPudoType

// The view model is compiled Java with static helpers; SelectPointActivity calls them on the
// instance, in these forms.

/** The points of the last search (nearest points, or a chosen point with those around it). */
val SelectPointViewModel.loadedPoints: List<SelectPointDto>?
    get() = currentPoints

/** Keeps the points of the chosen kind: all, lockers only, or pickup points only. */
@Suppress("UNCHECKED_CAST")
fun SelectPointViewModel.filterPoints(filterType: FilterPudoType, points: List<*>): List<SelectPointDto> =
    SelectPointViewModel.filterPoints(filterType, points) as List<SelectPointDto>

/** Searches for the nearest points around the given coordinates. */
fun SelectPointViewModel.loadNearestPointsAt(latitude: Double, longitude: Double) =
    SelectPointViewModel.loadNearestPointsAround(this, latitude, longitude)
