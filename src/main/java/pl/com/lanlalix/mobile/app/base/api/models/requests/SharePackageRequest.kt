/*
 * Holds a waybill plus sharer contact name and phone, which Gson serializes under snake_case keys.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

import com.google.gson.annotations.SerializedName

data class SharePackageRequest(
    val waybill: String,
    @SerializedName("sharer_contact_name")
    val sharerContactName: String,
    @SerializedName("sharer_contact_phone")
    val sharerContactPhone: String
)
