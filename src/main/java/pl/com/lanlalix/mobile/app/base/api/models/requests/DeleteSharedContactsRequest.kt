/*
 * Gson request body pairing a waybill string with a list of phone strings.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the phone list under the JSON key shared_contact_phones.
 */
data class DeleteSharedContactsRequest(
    val waybill: String,
    @SerializedName("shared_contact_phones")
    val sharedContactsPhones: List<String>
)
