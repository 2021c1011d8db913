/*
 * Bundles nullable email-based and phone-based registration models with a RegisterType value in
 * one request.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

import pl.com.lanlalix.mobile.app.base.api.models.enums.RegisterType

data class RegisterRequest(
    val emailRegistration: EmailBasedUserRegistrationModel?,
    val phoneRegistration: PhoneBasedUserRegistrationModel?,
    val type: RegisterType,
)
