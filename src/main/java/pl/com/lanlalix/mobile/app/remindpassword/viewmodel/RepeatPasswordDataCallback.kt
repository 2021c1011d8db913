/*
 * Handles repeat-password edits like the password callback, skipping null and unchanged values;
 * passwordMatchResult gets the mandatory check of the repeated value alone, and the two passwords
 * are not compared here.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel

import app.data.FormValidator

private class RepeatPasswordDataCallback(
    private val viewModel: NewPasswordRemindPasswordViewModel
) : Function1<String?, Unit> {
    override fun invoke(password: String?) {
        if (password != null) {
            if (!viewModel.repeatPassword.equals(password)) {
                viewModel.repeatPassword = password
                viewModel.passwordMatchResult.value =
                    (viewModel.repository as FormValidator).validateMandatory(viewModel.repeatPassword)
            }
        }
    }
}
