/*
 * Supplies the Bluetooth image, title, description and close-button resource ids to
 * PermissionSettingsActivity and connects the activity to Hilt. The constructor fixes the four ids
 * and registers a context-available listener. onCreate and onDestroy go through handleCreate and
 * handleDestroy, which set up and clear the saved-state holder of an ActivityComponentManager that
 * is built lazily. handleCreate and generatedComponent share that manager and its lock, so
 * whichever runs first creates it and the other reuses it.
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

public final class BluetoothPermissionSettingsActivity extends PermissionSettingsActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Built at most once under componentManagerLock; volatile so the unlocked null check in the
     * double-checked pattern sees a fully published instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final int imageResId;
    public final int titleResId;
    public final int descriptionResId;
    public final int cancelButtonTextResId;

    public BluetoothPermissionSettingsActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available; the ids set below are final and fixed for the activity's life.
        addOnContextAvailableListener(new ContextAvailableListener(this, 14));
        imageResId = R.drawable.ic_permission_bluetooth;
        titleResId = R.string.bluetooth_permission_primary_text;
        descriptionResId = R.string.bluetooth_permission_secondary_text;
        cancelButtonTextResId = R.string.close;
    }

    // Creates the activity and hands the view model creation extras to the saved state holder when needed.
    public final void handleCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The component manager is built only when the application itself is a GeneratedComponentManager;
        // otherwise savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            // The holder is stored even when isInvalid() is false, so handleDestroy can still clear it.
            if ((savedStateHandleHolder = componentManager.getSavedStateHandleHolder()).isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Runs the superclass teardown first, then releases the saved-state holder that handleCreate
     * obtained.
     */
    public final void handleDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // The holder is null when the application is not a GeneratedComponentManager.
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * Returns the activity component, creating the manager on first use; once it exists, the first
     * unlocked check skips the lock entirely.
     */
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

    /**
     * Each getter returns an id fixed in the constructor, for example getTitleResId yields
     * R.string.bluetooth_permission_primary_text.
     */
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

    /**
     * Wraps the superclass factory in Hilt's activity factory, which keeps the superclass one as
     * the fallback for view models Hilt does not build.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * onCreate and onDestroy delegate straight to handleCreate and handleDestroy, which hold all
     * of the lifecycle work.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        handleCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        handleDestroy();
    }
}
