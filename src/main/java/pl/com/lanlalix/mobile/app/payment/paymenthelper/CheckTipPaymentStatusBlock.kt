/*
 * Polls the server for a tip payment's status, maps the reported code onto TipPaymentStatus and
 * reports the outcome through the helper's resultCallback. The attempt count comes from
 * resolveMaxAttempts, keyed on whether paymentInfo is a BLIK payment and on the refresh flag. An
 * unknown status, NO_PAYMENT or ADVANCE_PAYMENT means keep waiting, with a 2 second pause between
 * attempts. PAYMENT_MADE reports onPaymentStatus and ends. Unlike the package check, a single api
 * error ends polling with onPaymentFailed.
 */
package pl.com.lanlalix.mobile.app.payment.paymenthelper

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.responses.TipPaymentStatus
import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto

private class CheckTipPaymentStatusBlock(
    private val paymentId: Long?,
    private val helper: PaymentHelperImpl,
    private val isRefreshCheckPaymentStatus: Boolean
) {

    suspend operator fun invoke(): Unit = with(helper) {

        // A null id fails at once, without any request.
        if (paymentId == null) {
            if (Timber.treeCount > 0) {
                Timber.d("TipPaymentLogError: paymentId is null")
            }

            resultCallback.onPaymentFailed()

            return
        }

        val isBlik = paymentInfo is CompletePaymentInfoDto.BlikPayment

        resolveMaxAttempts(
            fromFragment = isBlik,
            isRefreshCheckPaymentStatus = isRefreshCheckPaymentStatus
        ).apply {
            // Inside apply, this is the attempt count, so this - 1 is the index of the last
            // attempt. return@with leaves the whole invoke, not just the current iteration.
            repeat(this) { iteration ->
                if (!currentCoroutineContext().isActive) return@with

                if (Timber.treeCount > 0) {
                    Timber.d("CheckTipPaymentLog api start")
                }
                when (val result = apiManager.checkTipPaymentStatus(paymentId)) {
                    is ApiResult.Success -> {
                        // Looks up the status whose code matches the one reported by the api
                        val status = result.data?.status?.toInt()?.let { code ->
                            TipPaymentStatus.entries.firstOrNull { it.statusCode == code }
                        }
                        // A missing status, or a code that matches no entry, gives null and is
                        // handled like no payment yet.
                        when (status) {
                            null, TipPaymentStatus.NO_PAYMENT, TipPaymentStatus.ADVANCE_PAYMENT -> {
                                if (Timber.treeCount > 0) {
                                    Timber.d("CheckTipPaymentLog api response success, paymentId: $paymentId, status: $status, attempt: ${iteration + 1}")
                                }
                                // With 3 attempts, iterations 0 and 1 pause 2 seconds and retry,
                                // while iteration 2 reports failure and skips the pause.
                                if (iteration == this - 1) {
                                    resultCallback.onPaymentFailed()
                                }
                                // The user confirms in the bank app meanwhile, so the next
                                // check waits a while.
                                if (iteration < this - 1) delay(2000L)
                            }

                            TipPaymentStatus.PAYMENT_MADE -> {
                                if (Timber.treeCount > 0) {
                                    Timber.d("CheckTipPaymentLog api response success, paymentId: $paymentId, status: $status")
                                }
                                resultCallback.onPaymentStatus(paymentId)
                                return@with
                            }

                            else -> Unit
                        }
                    }

                    is ApiResult.Error -> {
                        val ex = result.customError.ex
                        if (Timber.treeCount > 0) {
                            Timber.d(ex, "CheckTipPaymentLogError api response error, paymentId: $paymentId, attempt: ${iteration + 1}")
                        }

                        // A cancelled coroutine gets no failure callback here. The loop then ends
                        // at the next isActive check.
                        if (currentCoroutineContext().isActive) {
                            resultCallback.onPaymentFailed()

                            return@with
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
