/*
 * Wraps the points a search returns as a list of Point values.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.sending

data class SearchPointResponse(
    val results: List<Point>
)
