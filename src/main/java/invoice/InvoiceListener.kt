package invoice

/** The screen that hosts the payment error screen: it retries the payment or goes on as paid. */
interface InvoiceListener {
    fun onRetryRequested()

    fun onPaymentSuccess()
}
