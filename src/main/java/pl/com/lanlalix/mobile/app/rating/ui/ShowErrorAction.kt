/*
 * Posts to the fragment model's navigationEvent1 a ProceedPaymentDto built from the current
 * payment type and email, either of which may be null.
 */
package pl.com.lanlalix.mobile.app.rating.ui

import app.dto.ProceedPaymentDto
import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType

class ShowErrorAction(private val fragment: ChoosePaymentFragment) : (() -> Unit) {
    override fun invoke() {
        with(fragment.viewModel) {
            navigationEvent1.setValue(
                ProceedPaymentDto(
                    (paymentTypeState1.value as PaymentType?),
                    (emailData.value as String?)
                )
            )
        }
    }
}
