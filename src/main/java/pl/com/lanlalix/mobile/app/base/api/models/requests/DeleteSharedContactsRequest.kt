package pl.com.lanlalix.mobile.app.base.api.models.requests

import fa.b_2

/**
 * Represents payload for removing shared contact phones from a waybill
 */
data class DeleteSharedContactsRequest(
    val waybill: String,
    @b_2("shared_contact_phones")
    val sharedContactsPhones: List<String>
)
