/*
 * Recomputes whether the next button is enabled from the current name and phone inputs, ignoring
 * the value it is called with.
 */
package pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel

import app.data.FormValidator

class NextButtonEnabledUpdater(private val viewModel: SenderDataViewModel) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The name counts as valid only when it is non-blank and both name checks return null,
        // meaning no error.
        val isNameValid: Boolean =
            !viewModel.nameInput.value.isNullOrBlank() &&
                ((viewModel.validator as FormValidator).validateFullName(viewModel.nameInput.value) == null) &&
                ((viewModel.validator as FormValidator).validateName(viewModel.nameInput.value) == null)

        // The phone follows the same rule: non-blank, with both format and digit checks returning
        // null.
        val isPhoneNumberValid: Boolean =
            viewModel.phoneInput.value.isNullOrBlank().not() &&
                viewModel.validator.validatePhone(viewModel.phoneInput.value) == null &&
                viewModel.validator.validatePhoneDigits(viewModel.phoneInput.value) == null

        viewModel.nextButtonEnabledMediator.value = isNameValid && isPhoneNumberValid

        return Unit
    }

}
