package pl.com.lanlalix.mobile.app;

import app.di.DoubleCheckedProvider;
import app.di.ScopedProvider;

import retained.ActivityRetainedBuilderEntryPoint;

import app.supplier.ComponentScope;

/**
 * Component that sits between the singleton component and AppComponent. It keeps a reference back
 * to the singleton graph.
 */
public final class ActivityRetainedComponent implements ActivityRetainedBuilderEntryPoint,
        dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2, ComponentScope {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponent activityRetainedComponent = this;

    public ScopedProvider activityRetainedLifecycleProvider;

    public ActivityRetainedComponent(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // SingletonProviderFactory returns a new builder on every call. Any reuse of a builder
        // comes from this wrapping provider.
        this.activityRetainedLifecycleProvider = DoubleCheckedProvider.of(new SingletonProviderFactory());
    }
}
