package app.inject;

import javax.inject.Provider;

/**
 * Base of the generated factories and scoped providers: get() returns the provided value.
 */
public interface ValueProvider<T> extends Provider<T> {
}
