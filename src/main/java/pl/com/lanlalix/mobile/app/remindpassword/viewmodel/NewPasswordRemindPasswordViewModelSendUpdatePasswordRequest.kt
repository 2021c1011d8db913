/*
 * Maps the update result to events: success posts Unit on passwordChangedEvent, an error posts its
 * customError on errorEvent, and any other result posts nothing.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.PasswordUpdateModel

/**
 * Sends the new password to the API and posts the result.
 */
internal suspend fun NewPasswordRemindPasswordViewModel.sendUpdatePasswordRequest(passwordModel: PasswordUpdateModel) {
    val apiResultPasswordUpdate = apiManager.updatePassword(passwordModel)
    if (apiResultPasswordUpdate is ApiResult.Success) {
        // postValue lets this suspend function report from any thread.
        passwordChangedEvent.postValue(Unit)
    } else if (apiResultPasswordUpdate is ApiResult.Error) {
        errorEvent.postValue(apiResultPasswordUpdate.customError)
    }
}
