package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import serialization.JsonFieldName

/**
 * Null here is distinct from false, so callers choose their own default.
 */
data class AuthenticationConfiguration(
    @JsonFieldName("offline_access_enabled")
    val offlineAccessEnabled: Boolean?
)
