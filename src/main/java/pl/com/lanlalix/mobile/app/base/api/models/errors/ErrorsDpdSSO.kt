/*
 * Wraps a list of Error entries so one response can report several errors.
 */
package pl.com.lanlalix.mobile.app.base.api.models.errors

data class ErrorsDpdSSO(
        val errors: List<Error>
)
