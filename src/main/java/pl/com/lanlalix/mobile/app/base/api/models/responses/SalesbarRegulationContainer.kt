/*
 * Holds a list of SalesbarTerms entries under a regulations field.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

data class SalesbarRegulationContainer(val regulations: List<SalesbarTerms>)
