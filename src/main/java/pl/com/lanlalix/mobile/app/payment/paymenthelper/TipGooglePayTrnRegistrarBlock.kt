/*
 * Registers a Google Pay tip payment on the server and passes the response's token to the Google
 * Pay screen's paymentHelper, or closes that screen on error. Unlike the package flow, the token
 * is read directly from the response instead of being cut from a url. The callback must be a
 * GooglePayActivity, because the cast throws for any other GooglePayCallback.
 */
package pl.com.lanlalix.mobile.app.payment.paymenthelper

import app.googlepay.GooglePayCallback
import app.googlepay.GooglePayToken
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.TipPaymentRequest
import pl.welrilin.p24lib.google_pay.GooglePayActivity

private class TipGooglePayTrnRegistrarBlock(
    private val helper: PaymentHelperImpl,
    private val request: TipPaymentRequest,
    private val callback: GooglePayCallback
) {
    suspend operator fun invoke(): Unit = with(helper) {
        when (val response = apiManager.createTipPayment(request)) {
            is ApiResult.Success -> {
                // Stored on the shared helper. When the response has no data, both this id and the
                // token passed on are null.
                selectedPackageId = response.data?.paymentId

                val token = response.data?.token

                (callback as GooglePayActivity).paymentHelper.execute(
                    GooglePayToken(
                        token
                    )
                )

                if (Timber.treeCount > 0) {
                    Timber.d("getTipGooglePayTrnRegistrar api response is success, waybill ${request.waybill}, courierCode: ${request.courierCode}, paymentId: $selectedPackageId")
                }
            }

            is ApiResult.Error -> {
                if (Timber.treeCount > 0) {
                    Timber.d("getTipGooglePayTrnRegistrar api response is error, waybill ${request.waybill}, courierCode: ${request.courierCode}, paymentId: $selectedPackageId")
                }

                (callback as GooglePayActivity).finish()
            }

            else -> Unit
        }
    }
}
