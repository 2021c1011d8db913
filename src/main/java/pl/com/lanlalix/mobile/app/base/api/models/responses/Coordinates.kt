/*
 * Holds a position as latitude and longitude strings and converts it to a map LatLng.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class Coordinates(
    val lat: String,
    val long: String
) : Serializable {
    fun toLatLng() =
        LatLng(lat.toDouble(), long.toDouble())
}
