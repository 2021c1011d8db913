/*
 * Carries the nullable stars_threshold value from the configuration JSON.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

data class RatingConfiguration(
    @SerializedName("stars_threshold")
    val starsThershold: Int?
)
