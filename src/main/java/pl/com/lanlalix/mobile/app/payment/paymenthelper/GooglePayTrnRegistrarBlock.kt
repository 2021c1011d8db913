/*
 * Registers a Google Pay package payment on the server and passes the token to the Google Pay
 * screen's paymentHelper, or closes that screen when registration fails. The callback must be a
 * GooglePayActivity, because both branches cast it and any other type would throw. A url ending in
 * /abc gives the token abc. A missing url or missing data gives a null token.
 */
package pl.com.lanlalix.mobile.app.payment.paymenthelper

import app.googlepay.GooglePayCallback
import app.googlepay.GooglePayToken
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.PaymentRequest
import pl.welrilin.p24lib.google_pay.GooglePayActivity

private class GooglePayTrnRegistrarBlock(
    private val helper: PaymentHelperImpl,
    private val request: PaymentRequest,
    private val callback: GooglePayCallback
) {
    suspend operator fun invoke(): Unit = with(helper) {
        when (val response = apiManager.createPayment(request)) {
            is ApiResult.Success -> {
                // Stored on the shared helper. The error branch logs whatever value this field
                // held before the call, because it is not reset there.
                selectedPackageId = response.data?.paymentId

                // The token is the last path segment of the payment url
                val token = response.data?.url.takeIf {
                    it != null
                }?.substringAfterLast('/')

                (callback as GooglePayActivity).paymentHelper.execute(
                    GooglePayToken(
                        token
                    )
                )

                if (Timber.treeCount > 0) {
                    Timber.d("GooglePayTransactionRegistrar api response is success, packageId: ${request.packageId}, paymentId: $selectedPackageId")
                }
            }

            is ApiResult.Error -> {
                if (Timber.treeCount > 0) {
                    Timber.d("GooglePayTransactionRegistrar api response is error, packageId: ${request.packageId}, paymentId: $selectedPackageId")
                }

                (callback as GooglePayActivity).finish()
            }

            else -> Unit
        }
    }
}
