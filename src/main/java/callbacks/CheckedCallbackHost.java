package callbacks;

/**
 * Implemented by binding classes that follow a compound button through {@link CheckedChangeListenerAdapter}.
 */
public interface CheckedCallbackHost {
    void onCheckedChanged(int sourceId, boolean checked);
}
