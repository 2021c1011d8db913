package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import fa.b_2

/**
 * All four texts are non-null, though Consents itself may be absent.
 */
data class Consents(
    val title: String,
    val description: String,
    @b_2("rules_title")
    val rulesTitle: String,
    @b_2("rules_description")
    val rulesDescription: String
)
