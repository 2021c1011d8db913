/*
 * Called with each new login: a value different from the stored one replaces it and publishes its
 * mandatory-field check on resetPasswordResult.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel

import app.data.FormValidator

private class LoginDataCallback(
    private val viewModel: RemindPasswordViewModel
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        if (!viewModel.login.equals(it)) {
            viewModel.login = it
            viewModel.resetPasswordResult.value =
                (viewModel.repository as FormValidator).validateMandatory(viewModel.login)
        }
    }
}
