/*
 * Wraps a list of points; the list itself may be null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class SydatixPointsModel(
    val results: List<SydatixPointModel>?
)
