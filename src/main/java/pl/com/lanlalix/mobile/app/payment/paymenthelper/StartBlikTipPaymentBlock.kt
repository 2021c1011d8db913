/*
 * Creates a BLIK tip payment, identified by waybill and courier code, and reports through the
 * helper's resultCallback. Success reports onPaymentCompleted with the new payment id. An error
 * calls onPaymentRetry with the same BLIK details. Other results produce no callback.
 */
package pl.com.lanlalix.mobile.app.payment.paymenthelper

import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.TipPaymentRequest
import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto

private class StartBlikTipPaymentBlock(
    private val helper: PaymentHelperImpl,
    private val request: TipPaymentRequest,
    private val completePaymentInfoDto: CompletePaymentInfoDto.BlikPayment
) {
    suspend operator fun invoke(): Unit = with(helper) {
        when (val response = apiManager.createTipPayment(request)) {
            is ApiResult.Success -> {
                // Overwrites the helper's shared selectedPackageId even for a tip. It is null when
                // the response has no data.
                selectedPackageId = response.data?.paymentId

                if (Timber.treeCount > 0) {
                    Timber.d("createTipPayment api response is success, waybill ${request.waybill}, courierCode: ${request.courierCode}, paymentId: $selectedPackageId")
                }

                resultCallback.onPaymentCompleted(completePaymentInfoDto, selectedPackageId)
            }

            is ApiResult.Error -> {
                // The logged paymentId is whatever an earlier call left, because this branch does
                // not reset it.
                if (Timber.treeCount > 0) {
                    Timber.d("createTipPayment api response is error, waybill ${request.waybill}, courierCode: ${request.courierCode}, paymentId: $selectedPackageId")
                }

                resultCallback.onPaymentRetry(completePaymentInfoDto)
            }

            else -> Unit
        }
    }
}
