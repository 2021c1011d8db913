/*
 * Maps the p24, dpd and dpd_regulations_consent JSON keys to regulation entries, and unlike the
 * payment models these fields are non-null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import com.google.gson.annotations.SerializedName

data class RegulationFromConfig(
    @SerializedName("p24")
    val regulationPayment: RegulationPayment,
    @SerializedName("dpd")
    val regulationDpd: RegulationGeneral,
    @SerializedName("dpd_regulations_consent")
    val regulationDpdConsent: RegulationGeneral
)
