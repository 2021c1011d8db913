package app.di;

import app.inject.ValueProvider;

/**
 * Provider type implemented by the scoped provider wrappers.
 */
public interface ScopedProvider extends ValueProvider {
}
