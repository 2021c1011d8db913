/*
 * Holds a required phone string and an optional code that may be null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class UserPhoneUpdateModel(
    val phone: String,
    val code: String?
)
