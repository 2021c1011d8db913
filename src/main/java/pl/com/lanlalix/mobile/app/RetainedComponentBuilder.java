/*
 * Every build() call returns a new ActivityRetainedComponent made from the application component
 * this builder has held since it was constructed.
 */
package pl.com.lanlalix.mobile.app;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component of the application component; Hilt's activity-retained
 * component manager asks for one per retained activity scope.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent2 singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(AppComponent2 singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Hilt passes in the holder of the retained scope's saved-state handle before calling build().
     * The method returns this so the two calls chain.
     */
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    /**
     * Nothing is cached, so a second call gives a second, separate component over the same
     * singleton parent.
     */
    @Override
    public dagger.hilt.android.components.ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(singletonComponent);
    }
}
