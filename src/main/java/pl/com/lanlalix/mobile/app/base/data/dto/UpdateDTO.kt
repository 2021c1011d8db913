/*
 * Carries an optional config version and whether an update dialog should appear.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

data class UpdateDTO(
  val configVersion: String?,
  val shouldShowUpdateDialog: Boolean
)
