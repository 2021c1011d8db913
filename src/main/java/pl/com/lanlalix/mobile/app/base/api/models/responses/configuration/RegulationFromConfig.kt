package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import fa.b_2

/**
 * All three are non-nullable; regulationDpd and regulationDpdConsent share the RegulationGeneral
 * type.
 */
data class RegulationFromConfig(
    @b_2("p24")
    val regulationPayment: RegulationPayment,
    @b_2("dpd")
    val regulationDpd: RegulationGeneral,
    @b_2("dpd_regulations_consent")
    val regulationDpdConsent: RegulationGeneral
)
