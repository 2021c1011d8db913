/*
 * Holds one point of an API response, with every field nullable.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class SydatixPointModel(
    val pudoId: String?,
    val code: String?,
    val name: String?,
    val pudoType: String?,
    val latitude: String?,
    val longitude: String?,
    val address: Address?,
    val openingHours: List<OpeningHour>?,
    val distance: Int?,
    val availableLockersCount: Int?
)
