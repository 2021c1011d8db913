/*
 * Describes a failure: message, a code that defaults to -1, and an optional exception.
 */
package pl.com.lanlalix.mobile.app.base.api

data class CustomError(
    val msg: String, val code: Int = -1, val ex: Exception? = null
)
