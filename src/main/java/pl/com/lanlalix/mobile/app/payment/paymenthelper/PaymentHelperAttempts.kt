package pl.com.lanlalix.mobile.app.payment.paymenthelper

/**
 * The number of status checks the status blocks run: PaymentHelperImpl.getMaxCheckAttempts, read
 * with the names the blocks pass (a BLIK payment polls, a refresh checks once).
 */
internal fun PaymentHelperImpl.resolveMaxAttempts(fromFragment: Boolean, isRefreshCheckPaymentStatus: Boolean): Int =
    PaymentHelperImpl.getMaxCheckAttempts(this, fromFragment, isRefreshCheckPaymentStatus)
