package pl.com.lanlalix.mobile.app.base.data.dto

import json.JsonFieldName

/**
 * Read from the JSON field sb_accessibility; being nullable, a missing value stays distinct from
 * false.
 */
data class UserPreferencesDto(
  @JsonFieldName("sb_accessibility")
  val sbAccessibility: Boolean?
)
