/*
 * Activity-retained Hilt component holding the AppComponent2 instance and one lazily created
 * retained lifecycle; it hands out activity component builders tied to both.
 */
package pl.com.lanlalix.mobile.app;

import dagger.internal.DoubleCheck;
import app.di.ScopedProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponent;

public final class ActivityRetainedComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ActivityRetainedComponent {
    public final AppComponent2 singletonComponent;

    public final ActivityRetainedComponent activityRetainedComponent = this;

    public javax.inject.Provider activityRetainedLifecycleProvider;

    public ActivityRetainedComponent(AppComponent2 singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck wraps a factory that returns a new RetainedLifecycleImpl on each get(). The
        // first getActivityRetainedLifecycle() call creates the lifecycle, and later calls from
        // any thread return that same one.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SingletonProviderFactory());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Each call gives a new builder carrying this component.
        return new ActivityComponentBuilderImpl(singletonComponent, this);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }
}
