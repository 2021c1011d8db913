/*
 * Records which waybill had an evaluation shown, and its timestamp.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

data class ShownEvaluationDto(
  val waybill: String,
  val timeStamp: Long
)
