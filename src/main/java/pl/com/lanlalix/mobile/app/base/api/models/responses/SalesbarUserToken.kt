/*
 * Holds an access token, its type and an expires_in value, with Gson mapping these snake_case JSON
 * keys to the fields.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import com.google.gson.annotations.SerializedName

data class SalesbarUserToken(
        @field:SerializedName(value = "access_token") val accessToken: String,
        @field:SerializedName(value = "token_type") val tokenType: String,
        @field:SerializedName(value = "expires_in") val expiresIn: Int)
