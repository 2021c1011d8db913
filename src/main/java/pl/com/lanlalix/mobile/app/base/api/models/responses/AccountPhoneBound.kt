/*
 * Response holding two nullable flags, read by Gson from the userId and exists keys.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import com.google.gson.annotations.SerializedName

data class AccountPhoneBound(
        @SerializedName("userId")
        val userId: Boolean?,
        @SerializedName("exists")
        val isExists: Boolean?
)
