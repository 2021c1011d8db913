package pl.com.lanlalix.mobile.app.remindpassword.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.remindpassword.ui.EmailValidationRemindPasswordFragment

/**
 * Call the API to reset the account password for the entered login.
 * In case of success the confirmation page is posted, in case of an error
 * the corresponding error is posted.
 */
internal suspend fun RemindPasswordViewModel.sendResetPasswordRequest() {
    // Surrounding whitespace is trimmed before sending. If loginData holds no value, null is
    // passed to resetPassword.
    val email = loginData.value?.trim()
    val apiResultResetPassword = apiManager.resetPassword(email.orEmpty())
    if (apiResultResetPassword is ApiResult.Success) {
        // Each success posts a new confirmation fragment, which the fragment's observer passes to
        // the activity to show.
        emailValidationResult.postValue(EmailValidationRemindPasswordFragment())
    } else if (apiResultResetPassword is ApiResult.Error) {
        errorEvent.postValue(apiResultResetPassword.customError)
    }
}
