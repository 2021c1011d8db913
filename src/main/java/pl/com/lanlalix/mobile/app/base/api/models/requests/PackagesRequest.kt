package pl.com.lanlalix.mobile.app.base.api.models.requests

/**
 * Represents request for filtering service's response in case of
 * presenting packages that are related to the user (sent or received)
 */
data class PackagesRequest(
    val alias: String?,
    val sent: Boolean?
)
