/*
 * Holds a link and a token that arrive together as one response.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class PackageManagementDetails(
    val link: String,
    val token: String,
)
