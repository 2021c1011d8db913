package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import fa.b_2

/**
 * All fields are non-nullable, so a MapConfig always carries every value and DEFAULT must supply
 * each one.
 */
data class MapConfig(
    @b_2("default_zoom")
    val defaultZoomDeprecated: Float,
    @b_2("select_point_zoom")
    val selectedPointZoom: Float,
    @b_2("new_search_after_shift")
    val searchNewPointsDistanceKm: Float,
    @b_2("show_search-button_min_zoom")
    val showSearchButtonZoom: Float,
    @b_2("default_zoom_v2")
    val defaultZoom: Float,
    @b_2("show_search_here_min_zoom")
    val showSearchHereMinZoom: Float,
    @b_2("show_search_here_max_zoom")
    val showSearchHereMaxZoom: Float,
    @b_2("auto_zoom_coefficient")
    val autoZoomCoefficient: Int,
    @b_2("search_radius")
    val searchPointRadiusKm: Float,
    @b_2("map_search_points_result_quantity")
    val mapSearchPointsCount: Int,
    @b_2("preset_location_zoom")
    val presetLocationZoom: Float,
) {

    companion object {
        /**
         * Fallback values. The search-here range spans zoom 9 to 14, with min below max.
         * defaultZoom is 16 while defaultZoomDeprecated keeps 14, so the two fields differ.
         */
        val DEFAULT = MapConfig(
            defaultZoomDeprecated = 14f,
            selectedPointZoom = 14f,
            searchNewPointsDistanceKm = 3f,
            showSearchButtonZoom = 14f,
            defaultZoom = 16f,
            showSearchHereMinZoom = 9f,
            showSearchHereMaxZoom = 14f,
            autoZoomCoefficient = 12,
            searchPointRadiusKm = 5f,
            mapSearchPointsCount = 100,
            presetLocationZoom = 14f,
        )
    }
}
