/*
 * Describes one tip option; Gson fills price from the JSON key name.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

data class TipConf(
    val amount: String?,
    @SerializedName("name")
    val price: String?
)
