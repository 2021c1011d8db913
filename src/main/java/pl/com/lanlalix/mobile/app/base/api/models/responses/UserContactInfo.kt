package pl.com.lanlalix.mobile.app.base.api.models.responses

import fa.b_2

/**
 * Every field is nullable, so each may be absent in responses.
 */
data class UserContactInfo(
    val phone: String?,
    val email: String?,
    @field:b_2("email_verified")
    val emailVerified: Boolean?
)
