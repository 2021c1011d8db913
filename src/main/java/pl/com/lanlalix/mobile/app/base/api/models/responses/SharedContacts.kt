/*
 * Wraps the SharedContact list that Gson reads from the shared_contacts key.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import com.google.gson.annotations.SerializedName

data class SharedContacts(
        @SerializedName("shared_contacts")
        val sharedContacts: List<SharedContact>
)
