package model

import pl.com.lanlalix.mobile.app.rating.RatingState

/** One star of the rating row, in the state it is drawn in. */
data class RatingItem(@JvmField val state: RatingState)
