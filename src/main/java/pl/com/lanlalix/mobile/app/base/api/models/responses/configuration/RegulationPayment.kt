/*
 * Carries payment regulation text with two link pairs, payment regulation and confidentiality
 * clause, each a URL plus a display name.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

/**
 * Only contents and name use their property names as JSON keys.
 */
data class RegulationPayment(
    val contents: String,
    @SerializedName("payment_regulation_url_name")
    val paymentRegulationUrlName: String,
    val name: String,
    @SerializedName("payment_regulation_url")
    val paymentRegulationUrl: String,
    @SerializedName("confidentiality_clause_url_name")
    val confidentialityClauseUrlName: String,
    @SerializedName("confidentiality_clause_url")
    val confidentialityClauseUrl: String,
)
