/*
 * Shows a titled point as a map cluster item, with its position built from lat and lng.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import map.cluster.ClusterItem
import com.google.android.gms.maps.model.LatLng

data class PointOnMapDto(
    val lat: Double,
    val lng: Double,
    val titleText: String,
    val type: String
) : ClusterItem {

    override fun getPosition() = LatLng(lat, lng)

    override fun getTitle() = titleText

    /**
     * The snippet is empty for every point.
     */
    override fun getSnippet() = ""

    override fun getZIndex(): Float? = 0F
}
