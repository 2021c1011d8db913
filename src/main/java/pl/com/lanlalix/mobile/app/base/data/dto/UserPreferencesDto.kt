/*
 * Maps the JSON field sb_accessibility to a nullable flag using Gson.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import com.google.gson.annotations.SerializedName

data class UserPreferencesDto(
  @SerializedName("sb_accessibility")
  val sbAccessibility: Boolean?
)
