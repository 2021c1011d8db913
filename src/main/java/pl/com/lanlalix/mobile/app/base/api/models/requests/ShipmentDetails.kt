/*
 * Holds address and contact fields, all nullable, so Gson omits absent values by default; postCode
 * is serialized as postcode.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

import com.google.gson.annotations.SerializedName

data class ShipmentDetails(
    val name: String?,
    val company: String?,
    val street: String?,
    @SerializedName("postcode") val postCode: String?,
    val city: String?,
    val countryCode: String?,
    val email: String?,
    val phone: String?,
    val point: String?
)
