/*
 * A builder that Hilt's view-model factory fills through chained setters, each of which returns
 * this. build() then creates the component from the two parent components given at construction
 * and the saved state handle set before the call.
 */
package viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import pl.com.lanlalix.mobile.app.ActivityComponent2;
import pl.com.lanlalix.mobile.app.ActivityRetainedComponent;
import pl.com.lanlalix.mobile.app.AppComponent2;

/**
 * Builds the view-model component (ActivityComponent2) for one view model, with the saved state
 * handle Hilt's view-model factory gives it.
 */
public final class ViewModelFactoryImpl implements ViewModelComponentBuilder {
    public final AppComponent2 singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Set only by savedStateHandle(). build() passes on whatever this field holds, so it is null
     * if build runs before that setter.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelFactoryImpl(AppComponent2 singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call makes a new component, but the builder keeps its fields, so a reused builder
        // hands the previous handle to the next component unless savedStateHandle is called again.
        return new ActivityComponent2(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
