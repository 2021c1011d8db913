/*
 * Supplies the contacts image, title, description and close-button resource ids to
 * PermissionSettingsActivity and connects the activity to Hilt. The ids are fixed in the
 * constructor, which also registers a context-available listener. Lifecycle calls pass through
 * handleCreate, which fetches the saved-state holder from a lazily built ActivityComponentManager,
 * and handleDestroy, which clears it. generatedComponent shares the same manager and lock, so it
 * does not matter which of the two first needs the manager.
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

public final class ContactsPermissionSettingsActivity extends PermissionSettingsActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created at most once under componentManagerLock; volatile so the first null check, made
     * without the lock, never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final int imageResId;
    public final int titleResId;
    public final int descriptionResId;
    public final int cancelButtonTextResId;

    public ContactsPermissionSettingsActivity() {
        // Added in the constructor so the listener is registered before the activity's context is
        // available; the four ids below cannot change afterwards.
        addOnContextAvailableListener(new ContextAvailableListener(this, 15));
        imageResId = R.drawable.ic_contacts_permission;
        titleResId = R.string.contacts_permission_primary_text;
        descriptionResId = R.string.contacts_permission_secondary_text;
        cancelButtonTextResId = R.string.close;
    }

    // Creates the activity and hands the view model creation extras to the saved state holder when needed.
    public final void handleCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The manager is created only if the application is a GeneratedComponentManager; otherwise the
        // holder field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            // The assignment happens whether or not isInvalid() holds, so handleDestroy can reach the
            // holder later.
            if ((savedStateHandleHolder = componentManager.getSavedStateHandleHolder()).isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The superclass teardown runs before the holder is cleared; the holder stays null when
     * handleCreate skipped the component manager.
     */
    public final void handleDestroy() {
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
