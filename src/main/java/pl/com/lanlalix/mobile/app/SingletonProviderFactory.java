package pl.com.lanlalix.mobile.app;

import app.di.ScopedProvider;

import lifecycle.ActivityRetainedComponentBuilder;

/**
 * Each get() call returns a new, separate builder instance.
 */
public final class SingletonProviderFactory implements ScopedProvider {
    @Override
    public Object get() {
        return new ActivityRetainedComponentBuilder();
    }
}
