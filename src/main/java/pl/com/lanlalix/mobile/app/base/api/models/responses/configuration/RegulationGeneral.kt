package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import serialization.JsonFieldName

/**
 * Every field is non-null, unlike the tip models, so callers need no null checks.
 */
data class RegulationGeneral(
    @JsonFieldName("regulation_url")
    val regulationUrl: String,
    val contents: String,
    @JsonFieldName("regulation_url_name")
    val regulationUrlName: String,
    val name: String
)
