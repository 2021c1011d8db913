package app.di;

import app.inject.ValueProvider;

/**
 * A scoped provider that caches the first value it creates, without locking.
 */
public final class SingleCheckedProvider implements ScopedProvider {
    /**
     * Sentinel that no provider can return, so a null result is still cached.
     */
    public static final Object UNINITIALIZED = new Object();

    // Cleared once the value has been created
    public volatile ScopedProvider provider;
    public volatile Object value;

    public SingleCheckedProvider(ScopedProvider provider) {
        value = UNINITIALIZED;
        this.provider = provider;
    }

    /**
     * Either scoped kind is returned as is. Wrapping a double-checked provider here would only
     * drop its locking.
     */
    public static ScopedProvider of(ScopedProvider provider) {
        // already a scoped provider of either kind
        if (provider instanceof SingleCheckedProvider || provider instanceof DoubleCheckedProvider) {
            return provider;
        }
        return new SingleCheckedProvider(provider);
    }

    @Override
    public final Object get() {
        Object result = value;
        // There is no lock, so concurrent first callers may each invoke the delegate.
        if (result == UNINITIALIZED) {
            ValueProvider p = provider;
            // value is written before provider is cleared, so a null delegate means value is
            // already stored.
            if (p == null) {
                // Another thread created the value meanwhile; read it again
                result = value;
                return result;
            }
            result = p.get();
            value = result;
            provider = null;
        }
        return result;
    }
}
