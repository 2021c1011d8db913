package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import fa.b_2

/**
 * starsThershold is nullable, so callers need a rule for a missing threshold.
 */
data class RatingConfiguration(
    @b_2("stars_threshold")
    val starsThershold: Int?
)
