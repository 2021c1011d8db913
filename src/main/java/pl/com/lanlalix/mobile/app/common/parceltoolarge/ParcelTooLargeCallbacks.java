/*
 * Callback contract with two actions: one to close and one to retry.
 */
package pl.com.lanlalix.mobile.app.common.parceltoolarge;

public interface ParcelTooLargeCallbacks {
    void onClose();

    void onRetry();
}
