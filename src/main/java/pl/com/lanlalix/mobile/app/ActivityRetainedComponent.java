package pl.com.lanlalix.mobile.app;

import app.di.DoubleCheckedProvider;
import app.di.ScopedProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Component that sits between the singleton component and AppComponent. It keeps a reference back
 * to the singleton graph.
 */
public final class ActivityRetainedComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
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
