/*
 * Gson model of the offline_access_enabled setting, which is null when the JSON omits it.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

data class AuthenticationConfiguration(
    @SerializedName("offline_access_enabled")
    val offlineAccessEnabled: Boolean?
)
