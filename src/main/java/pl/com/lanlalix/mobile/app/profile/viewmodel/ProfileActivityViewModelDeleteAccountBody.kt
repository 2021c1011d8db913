/*
 * Asks the API to delete the account and turns the result into either a confirmation dialog or an
 * error event.
 */
package pl.com.lanlalix.mobile.app.profile.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.home.ui.DeleteAccountConfirmDialogType

internal suspend fun ProfileActivityViewModel.deleteAccountBody() {
    when (val apiResult = apiManager.deleteAccount()) {
        is ApiResult.Success ->
            showDeleteAccountDialog(DeleteAccountConfirmDialogType.FULL_DELETION, "")

        is ApiResult.Error -> {
            val code = apiResult.customError.code
            // Only codes 400 and 409 count as a partial deletion, whose server message is shown in
            // the dialog; any other code goes to errorEvent.
            if (code != 400 && code != 409) {
                errorEvent.value = apiResult.customError
            } else {
                showDeleteAccountDialog(
                    DeleteAccountConfirmDialogType.PARTIAL_DELETION,
                    apiResult.customError.msg,
                )
            }
        }
    }
}
