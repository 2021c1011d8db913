/*
 * Supplies the location image, title, description and close-button resource ids to
 * PermissionSettingsActivity and connects the activity to Hilt. The constructor stores the ids and
 * registers a context-available listener. onCreate routes to handleCreate, which obtains a
 * saved-state holder from a lazily built ActivityComponentManager, and onDestroy routes to
 * handleDestroy, which clears that holder. generatedComponent creates or reuses the same manager
 * under the same lock.
 */
package pl.com.lanlalix.mobile.app.permissionsettings.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import listeners.ContextAvailableListener;

import pl.com.lanlalix.mobile.app.release.R;

public final class LocationPermissionSettingsActivity extends PermissionSettingsActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Lazily created under componentManagerLock; volatile so the unlocked check in the
     * double-checked pattern is sound.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final int imageResId;
    public final int titleResId;
    public final int descriptionResId;
    public final int cancelButtonTextResId;

    public LocationPermissionSettingsActivity() {
        // Registered in the constructor so the listener is ready before the activity's context is
        // available; the ids below are final.
        addOnContextAvailableListener(new ContextAvailableListener(this, 16));
        imageResId = R.drawable.ic_permission_location;
        titleResId = R.string.location_permission_primary_text;
        descriptionResId = R.string.location_permission_secondary_text;
        cancelButtonTextResId = R.string.close;
    }

    // Creates the activity and hands the view model creation extras to the saved state holder when needed.
    public final void handleCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The manager exists only when the application is a GeneratedComponentManager; otherwise
        // savedStateHandleHolder remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            // The holder is kept regardless of isInvalid(), so handleDestroy can clear it afterwards.
            if ((savedStateHandleHolder = componentManager.getSavedStateHandleHolder()).isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final void handleDestroy() {
        // Superclass teardown comes first; clearing is skipped when handleCreate never fetched a
        // holder.
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final int getCancelButtonTextResId() {
        return cancelButtonTextResId;
    }

    @Override
    public final int getImageResId() {
        return imageResId;
    }

    @Override
    public final int getTitleResId() {
        return titleResId;
    }

    @Override
    public final int getDescriptionResId() {
        return descriptionResId;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        handleCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        handleDestroy();
    }
}
