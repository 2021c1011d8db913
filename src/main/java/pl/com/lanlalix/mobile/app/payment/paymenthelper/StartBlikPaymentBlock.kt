/*
 * Creates a BLIK package payment on the server and reports the result through the helper's
 * resultCallback. Success reports onPaymentCompleted with the new payment id. An error calls
 * onPaymentRetry with the same BLIK details. Other results produce no callback.
 */
package pl.com.lanlalix.mobile.app.payment.paymenthelper

import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.PaymentRequest
import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto

private class StartBlikPaymentBlock(
    private val helper: PaymentHelperImpl,
    private val request: PaymentRequest,
    private val completePaymentInfoDto: CompletePaymentInfoDto.BlikPayment
) {
    suspend operator fun invoke(): Unit = with(helper) {
        when (val response = apiManager.createPayment(request)) {
            is ApiResult.Success -> {
                // Kept on the shared helper and also passed to onPaymentCompleted. It is null when
                // the response carries no data.
                selectedPackageId = response.data?.paymentId

                if (Timber.treeCount > 0) {
                    Timber.d("createPayment api response is success, packageId: ${request.packageId}, paymentId: $selectedPackageId")
                }

                resultCallback.onPaymentCompleted(completePaymentInfoDto, selectedPackageId)
            }

            is ApiResult.Error -> {
                if (Timber.treeCount > 0) {
                    Timber.d("createPayment api response is error, packageId: ${request.packageId}, paymentId: $selectedPackageId")
                }

                resultCallback.onPaymentRetry(completePaymentInfoDto)
            }

            else -> Unit
        }
    }
}
