package listener;

/**
 * Told by the payment web view client once the page has reached the payment's return URL.
 */
public interface Callback {
    void onPaymentFinished();
}
