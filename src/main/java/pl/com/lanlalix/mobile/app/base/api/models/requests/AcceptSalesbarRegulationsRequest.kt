/*
 * Request body carrying several regulation acceptances at once, one entry per regulation.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class AcceptSalesbarRegulationsRequest(
        val regulations: List<AcceptSalesbarRegulation>
)
