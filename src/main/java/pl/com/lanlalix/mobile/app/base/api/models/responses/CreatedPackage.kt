/*
 * Response for a created package: its uuid and an optional waybill.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class CreatedPackage(
    val waybill: String?,
    val uuid: String
)
