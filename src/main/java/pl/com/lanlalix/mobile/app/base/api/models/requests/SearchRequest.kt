/*
 * Carries an email and phone pair, both required non-null strings.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class SearchRequest(
    val email: String,
    val phone: String,
)
