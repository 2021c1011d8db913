package pl.com.lanlalix.mobile.app.base.api.models.responses

import json.JsonFieldName

/**
 * Not Parcelable, unlike the SharedContact entries it holds.
 */
data class SharedContacts(
        @JsonFieldName("shared_contacts")
        val sharedContacts: List<SharedContact>
)
