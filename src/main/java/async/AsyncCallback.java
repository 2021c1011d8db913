package async;

/**
 * Receives one result value.
 */
public interface AsyncCallback {
    void onResult(Object value);
}
