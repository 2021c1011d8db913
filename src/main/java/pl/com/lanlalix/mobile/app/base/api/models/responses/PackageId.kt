/*
 * Wraps a single package identifier string in its own object.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class PackageId(
    val packageId: String
)
