// Stand-in for the Przelewy24 payment library (p24lib), which no registry serves here: the hook
// through which its Google Pay screen asks the app to register a transaction for a payment token.
package googlepay;

import app.googlepay.GooglePayCallback;

public interface GooglePayTransactionRegistrar {
    void startTransaction(String paymentToken, GooglePayCallback callback);
}
