package pl.com.lanlalix.mobile.app.base.api.models.requests

import json.JsonFieldName

/**
 * Only the two sharer fields are renamed to snake_case keys; waybill keeps its name.
 */
data class SharePackageRequest(
    val waybill: String,
    @JsonFieldName("sharer_contact_name")
    val sharerContactName: String,
    @JsonFieldName("sharer_contact_phone")
    val sharerContactPhone: String
)
