package pl.com.lanlalix.mobile.app.registration.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.enums.RegisterType
import pl.com.lanlalix.mobile.app.base.api.models.enums.UpdateType
import pl.com.lanlalix.mobile.app.base.api.models.requests.EmailBasedUserRegistrationModel
import pl.com.lanlalix.mobile.app.base.api.models.requests.RegisterRequest
import pl.com.lanlalix.mobile.app.base.api.models.requests.UpdateUser
import pl.com.lanlalix.mobile.app.base.api.models.requests.UserEmailAndCredentialUpdateModel
import pl.com.lanlalix.mobile.app.registration.ui.VerificationFragmentFactory
import verification.VerificationArgs

/**
 * Body of PasswordViewModel.registerClick's coroutine: registers the account by email and
 * password and stores the returned user code under the same register type.
 */
internal suspend fun PasswordViewModel.registerByEmail() {
    loadingState.value = true
    val request = RegisterRequest(
        EmailBasedUserRegistrationModel(helperText, passwordText),
        null,
        RegisterType.EmailBasedUserRegistrationModel
    )
    when (val result = apiManager.register(request)) {
        is ApiResult.Success -> authHelper.storeUserCode(result.data, RegisterType.EmailBasedUserRegistrationModel)
        is ApiResult.Error -> errorEvent.postValue(result.customError)
    }
    loadingState.value = false
}

/**
 * Body of EmailPasswordViewModel.registerClick's coroutine: sets the email and password of the
 * current user. Only the request uses the trimmed email.
 */
internal suspend fun EmailPasswordViewModel.updateEmailAndPassword() {
    val request = UpdateUser(
        UpdateType.UserEmailAndCredentialUpdateModel.name,
        null,
        UserEmailAndCredentialUpdateModel(email.trim(), password),
        null
    )
    // With no known user id, the literal "current" is passed as the id.
    val userId = authHelper.userId ?: "current"
    when (val result = apiManager.updateUser(request, userId)) {
        // The verification step follows, with the user id and redirect its resend button sends again.
        is ApiResult.Success -> emailEvents.postValue(
            VerificationFragmentFactory.newAddEmailVerificationFragment(
                email.trim(),
                VerificationArgs(userId, "https://sso.courier.example/landing-page")
            )
        )
        is ApiResult.Error -> errorEvent.postValue(result.customError)
    }
    loadingState.value = false
}

/**
 * Body of AddEmailViewModel.confirmClick's coroutine: asks whether the entered login exists and
 * passes the accepted email on through nextEvents.
 */
internal suspend fun AddEmailViewModel.checkEmail() {
    loadingState.value = true
    val email = emailInput.value
    if (email == null) {
        loadingState.value = false
        return
    }
    when (val result = apiManager.checkLoginExist(email)) {
        is ApiResult.Success -> {
            if (result.data != null) {
                sharedPrefsHelper.setEmailAccepted(true)
            }
            nextEvents.postValue(email)
        }
        is ApiResult.Error -> errorEvent.postValue(result.customError)
    }
    loadingState.value = false
}
