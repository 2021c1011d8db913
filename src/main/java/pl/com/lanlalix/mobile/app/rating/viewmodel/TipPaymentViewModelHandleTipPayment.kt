/*
 * Completes a tip payment for the chosen payment type. BLIK without a stored code asks for code
 * entry, passing the formatted tip amount. BLIK with a code, and Google Pay, build the complete
 * payment info, store it in the state handle under "74" and post it as success. Other types do
 * nothing.
 */
package pl.com.lanlalix.mobile.app.rating.viewmodel

import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto
import pl.com.lanlalix.mobile.app.base.data.dto.PaymentInfoDto
import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType

internal suspend fun TipPaymentViewModel.handleTipPayment(paymentInfoDto: PaymentInfoDto) {
    when (paymentInfoDto.paymentType) {
        PaymentType.BLIK -> {
            val code = blikCode
            if (code.isNullOrEmpty()) {
                openBlikInputEvent.postValue(formattedTipAmount)
            } else {
                // The code is assigned before it is saved and posted, with its spaces stripped, so
                // "123 456" is sent as "123456".
                completePaymentInfo = CompletePaymentInfoDto.BlikPayment(
                    paymentInfoDto,
                    tipValue,
                    code.replace(" ", "")
                ).also { info ->
                    stateHandle["74"] = info
                    paymentSuccessEvent.postValue(info)
                }
            }
        }

        PaymentType.GOOGLE_PAY -> {
            completePaymentInfo = CompletePaymentInfoDto.GooglePayPayment(
                paymentInfoDto,
                tipValue
            ).also { info ->
                stateHandle["74"] = info
                paymentSuccessEvent.postValue(info)
            }
        }

        else -> Unit
    }
}
