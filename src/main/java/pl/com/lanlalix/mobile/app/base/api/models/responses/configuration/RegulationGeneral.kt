/*
 * Holds a general regulation entry from a configuration response; Gson maps snake_case URL keys
 * onto camelCase properties.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

data class RegulationGeneral(
    @SerializedName("regulation_url")
    val regulationUrl: String,
    val contents: String,
    @SerializedName("regulation_url_name")
    val regulationUrlName: String,
    val name: String
)
