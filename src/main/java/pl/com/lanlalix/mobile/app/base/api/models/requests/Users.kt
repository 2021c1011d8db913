/*
 * Flat record of nine non-null strings covering a user's address, company, contact details and
 * type.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class Users(
    val address: String,
    val city: String,
    val companyName: String,
    val countryCode: String,
    val email: String,
    val name: String,
    val nip: String,
    val postalCode: String,
    val type: String
)
