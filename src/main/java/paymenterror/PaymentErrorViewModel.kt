package paymenterror

/** The payment error screen's view model, which its binding names confirmation.ConfirmationViewModel. */
typealias PaymentErrorViewModel = confirmation.ConfirmationViewModel
