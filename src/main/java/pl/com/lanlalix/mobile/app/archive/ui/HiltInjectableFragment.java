/*
 * Gives a fragment its Hilt component, a context that wraps the host context with that component,
 * and Hilt's view model factory. provideValue builds the component lazily and shares it through
 * generatedComponentManager. initComponentManager creates the context wrapper once, and both
 * onAttach overloads call it before injecting. Injection runs on the first attach only, guarded by
 * the injected flag.
 */
package pl.com.lanlalix.mobile.app.archive.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.pickups.HomeFragment;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

import app.supplier.ValueProvider;

public abstract class HiltInjectableFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends HomeFragment<VM, VDB> implements ValueProvider {
    /**
     * Context wrapper returned by getContext; initComponentManager creates it once and keeps it
     * afterwards.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so that the unsynchronized first null check in provideValue sees a fully built
     * manager published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
     * the host context is gone.
     */
    public boolean contextInitialized;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object provideValue() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach, super.getContext() is null and the flag is false, so
        // null comes back. After detach with the fix enabled it is null again; with the fix
        // disabled, the stored wrapper is returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ArchiveFragmentEntryPoint archiveFragmentEntryPoint = (ArchiveFragmentEntryPoint) provideValue();
            // This cast fails with ClassCastException unless the concrete fragment is an
            // ArchiveFragment, so only that subclass can be attached.
            ArchiveFragment archiveFragment = (ArchiveFragment) this;
            archiveFragmentEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the component context wrapper lets views inflated by this
        // fragment see the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException when a wrapper already exists and belongs to a different
        // activity, as when the same fragment instance is attached to a new activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ArchiveFragmentEntryPoint archiveFragmentEntryPoint = (ArchiveFragmentEntryPoint) provideValue();
            ArchiveFragment archiveFragment = (ArchiveFragment) this;
            archiveFragmentEntryPoint.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory with Hilt's fragment factory, which creates the view
        // models obtained through this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
