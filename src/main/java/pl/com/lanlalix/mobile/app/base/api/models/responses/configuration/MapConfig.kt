/*
 * Holds map tuning values read from a JSON configuration response, with Gson matching each
 * property to the key in its SerializedName annotation. Every property is non-null, and DEFAULT
 * supplies a complete instance built in code.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, so a property can be renamed freely, but editing an
 * annotation string changes which key is read.
 */
data class MapConfig(
    @SerializedName("default_zoom")
    val defaultZoomDeprecated: Float,
    @SerializedName("select_point_zoom")
    val selectedPointZoom: Float,
    @SerializedName("new_search_after_shift")
    val searchNewPointsDistanceKm: Float,
    @SerializedName("show_search-button_min_zoom")
    val showSearchButtonZoom: Float,
    @SerializedName("default_zoom_v2")
    val defaultZoom: Float,
    @SerializedName("show_search_here_min_zoom")
    val showSearchHereMinZoom: Float,
    @SerializedName("show_search_here_max_zoom")
    val showSearchHereMaxZoom: Float,
    @SerializedName("auto_zoom_coefficient")
    val autoZoomCoefficient: Int,
    @SerializedName("search_radius")
    val searchPointRadiusKm: Float,
    @SerializedName("map_search_points_result_quantity")
    val mapSearchPointsCount: Int,
    @SerializedName("preset_location_zoom")
    val presetLocationZoom: Float,
) {

    companion object {
        /**
         * These are fixed fallback values; here defaultZoom 16 lies above the 9 to 14 range set by
         * showSearchHereMinZoom and showSearchHereMaxZoom.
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
