/*
 * Error body pairing an error identifier with its error_description text.
 */
package pl.com.lanlalix.mobile.app.base.api.models.errors

data class ErrorDpdSSO(
        val error: String,
        val error_description: String
)
