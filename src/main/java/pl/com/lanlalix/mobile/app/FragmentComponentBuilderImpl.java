/*
 * Each build() returns a new ActivityComponent made from the one AppComponent given at
 * construction, so every fragment component from this builder shares that parent.
 */
package pl.com.lanlalix.mobile.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component (ActivityComponent) of an activity component for a fragment Hilt
 * injects.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final AppComponent appComponent;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns this, so the fragment call chains straight into build().
     */
    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        return new ActivityComponent(appComponent);
    }
}
