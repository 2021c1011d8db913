/*
 * Immutable holder for a single nullable alias string, where null is allowed.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class UpdateAliasRequest(
    val alias: String?
)
