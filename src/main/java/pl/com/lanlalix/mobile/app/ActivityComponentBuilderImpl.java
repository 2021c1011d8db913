/*
 * Hilt sets the activity through activity() and then calls build(). Each build() returns a new
 * AppComponent made from the two parent components this builder has held since it was constructed.
 */
package pl.com.lanlalix.mobile.app;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component (AppComponent) of an activity-retained component for an activity
 * Hilt injects.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final AppComponent2 singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public Activity activity;

    /**
     * Both parents are fixed for the builder's life, and every AppComponent it builds gets the
     * same pair, which it exposes again as its singletonComponent and activityRetainedComponent
     * fields.
     */
    public ActivityComponentBuilderImpl(AppComponent2 singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        return new AppComponent(singletonComponent, activityRetainedComponent);
    }
}
