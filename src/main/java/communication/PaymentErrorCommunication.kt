package communication

/**
 * The host of the payment error screen (the new-package and tip-payment view models), declared as
 * invoice.InvoiceListener: it retries the payment or goes on as paid.
 */
typealias PaymentErrorCommunication = invoice.InvoiceListener
