/*
 * Wraps a ScopedProvider and caches the first result of its get in a volatile field that starts as
 * a sentinel. The factory method avoids wrapping twice. get checks the field once without a lock
 * and again under a lock on this instance before calling the wrapped provider.
 */
package app.di;

/**
 * A thread-safe scoped provider that creates its instance once, using double-checked locking.
 */
public final class DoubleCheckedProvider implements ScopedProvider {
    /**
     * Compared by identity, so a wrapped provider that returns null still counts as created.
     */
    public static final Object UNINITIALIZED = new Object();

    // Cleared once the value has been created
    public volatile ScopedProvider provider;
    public volatile Object value;

    public DoubleCheckedProvider(ScopedProvider provider) {
        value = UNINITIALIZED;
        this.provider = provider;
    }

    public static ScopedProvider of(ScopedProvider provider) {
        // already a double-checked provider
        if (provider instanceof DoubleCheckedProvider) {
            return provider;
        }
        return new DoubleCheckedProvider(provider);
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Reread under the lock because another thread may have stored the value after the
                // first check.
                result = value;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    Object currentValue = value;
                    // A recursive call already stored a different value
                    if (currentValue != UNINITIALIZED && currentValue != result) {
                        throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning different "
                            + "results: "
                            + currentValue
                            + " & "
                            + result
                            + ". This is likely due to a circular dependency."
                        );
                    }
                    value = result;
                    // Dropping the wrapped provider lets it be collected; later calls never reach
                    // it because value is no longer the sentinel.
                    provider = null;
                }
            }
        }
        return result;
    }
}
