/*
 * One API error entry: a code, a subcode and a user-facing message.
 */
package pl.com.lanlalix.mobile.app.base.api.models.errors

data class Error(
        val code: String,
        val subcode: String,
        val userMessage: String
)
