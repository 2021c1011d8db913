/*
 * Recalculates whether the next button should be enabled each time a source attached to the
 * mediator emits. It ignores the emitted value and posts the result into the mediator.
 */
package pl.com.lanlalix.mobile.app.rating.viewmodel

import androidx.lifecycle.MediatorLiveData
import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType

class NextButtonEnabledCallback(
    private val thisApply: MediatorLiveData<Boolean>,
    private val viewModel: PaymentChoiceViewModel
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val isNextButtonEnabled =
            if (viewModel.validateEmail() && viewModel.paymentSelectionState.value == true && viewModel.paymentTypeState.value != PaymentType.NONE) {
                // The helper's e-mail check runs, and its error is posted, only when the three
                // other conditions pass; the button is enabled only when that error is null.
                val error = viewModel.resourceHelper.validateEmail(viewModel.emailData.value)
                viewModel.emailErrorData.postValue(error)
                error == null
            } else false
        thisApply.postValue(isNextButtonEnabled)
    }
}
