/*
 * Polls the server for the status of a package payment and reports the outcome through the
 * helper's resultCallback. The number of attempts comes from the helper's resolveMaxAttempts,
 * keyed on whether the helper's paymentInfo is a BLIK payment and on the refresh flag. Requests
 * run back to back with no pause between them. The first success reports onPaymentStatus and
 * stops, and only an error on the last attempt reports onPaymentFailed.
 */
package pl.com.lanlalix.mobile.app.payment.paymenthelper

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.CheckPaymentStatus
import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto

private class CheckPackagePaymentStatusBlock(
    private val paymentId: Long?,
    private val helper: PaymentHelperImpl,
    private val isRefreshCheckPaymentStatus: Boolean
) {
    suspend operator fun invoke(): Unit = with(helper) {
        // Without an id there is nothing to poll, so failure is reported at once and no request is
        // sent.
        if (paymentId == null) {
            // The guard builds the log message only when a Timber tree is planted.
            if (Timber.treeCount > 0) {
                Timber.d("PackagePaymentLogError: paymentId is null")
            }

            resultCallback.onPaymentFailed()

            return
        }

        val isBlik = paymentInfo is CompletePaymentInfoDto.BlikPayment

        val maxCheckTrn = resolveMaxAttempts(
            fromFragment = isBlik,
            isRefreshCheckPaymentStatus = isRefreshCheckPaymentStatus
        )

        repeat(maxCheckTrn) { iteration ->
            if (!currentCoroutineContext().isActive) return

            when (val response = apiManager.checkPaymentStatus(CheckPaymentStatus(paymentId))) {
                is ApiResult.Success -> {
                    if (Timber.treeCount > 0) {
                        Timber.d("PackagePaymentLog api response success, paymentId: $paymentId")
                    }

                    resultCallback.onPaymentStatus(paymentId)

                    return
                }

                is ApiResult.Error -> {
                    if (!currentCoroutineContext().isActive) return

                    val ex = response.customError.ex
                    if (Timber.treeCount > 0) {
                        Timber.d(ex, "PackagePaymentLogError api response error, paymentId: $paymentId, attempt: ${iteration + 1}")
                    }

                    // With 3 attempts, errors on iterations 0 and 1 just move on to the next
                    // request, and only an error on iteration 2 reports failure.
                    if (iteration == maxCheckTrn - 1) {
                        resultCallback.onPaymentFailed()
                    }
                }

                else -> Unit
            }
        }
    }
}
