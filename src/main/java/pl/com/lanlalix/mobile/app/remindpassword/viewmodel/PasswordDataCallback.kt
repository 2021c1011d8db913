/*
 * Handles new-password edits: null is ignored and an unchanged value is skipped; otherwise the
 * password is stored and its mandatory check is set on passwordValidationResult.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel

import app.data.FormValidator

private class PasswordDataCallback(
    private val viewModel: NewPasswordRemindPasswordViewModel
) : Function1<String?, Unit> {
    override fun invoke(password: String?) {
        if (password != null) {
            if (!viewModel.password.equals(password)) {
                viewModel.password = password
                viewModel.passwordValidationResult.value =
                    (viewModel.repository as FormValidator).validateMandatory(viewModel.password)
            }
        }
    }
}
