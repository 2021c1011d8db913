/*
 * Holds a user's phone and email; the verification flag is read from the email_verified key.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import com.google.gson.annotations.SerializedName

data class UserContactInfo(
    val phone: String?,
    val email: String?,
    @field:SerializedName("email_verified")
    val emailVerified: Boolean?
)
