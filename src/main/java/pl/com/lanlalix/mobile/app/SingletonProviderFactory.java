package pl.com.lanlalix.mobile.app;

import app.di.ScopedProvider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Each get() call returns a new, separate retained lifecycle.
 */
public final class SingletonProviderFactory implements ScopedProvider {
    @Override
    public Object get() {
        return new RetainedLifecycleImpl();
    }
}
