/*
 * Base fragment that lazily creates a FragmentComponentManager and sends its context, layout
 * inflation and view-model creation through that manager. initComponentManager builds one context
 * wrapper from the host context, and getContext and both onAttach overloads rely on it.
 * onGetLayoutInflater clones the inflater with a wrapper of its own. The injected flag is shared
 * by both onAttach overloads, so the injection casts run only once per instance.
 */
package pl.com.lanlalix.mobile.app.common.parceltoolarge;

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

import app.supplier.ValueProvider;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public abstract class ParcelTooLargeHiltFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {
    /**
     * Set from FragmentGetContextFix; when true, getContext returns the wrapper even when there is
     * no host context.
     */
    public boolean hasBaseContext;
    /**
     * Shared by both onAttach overloads, so the injection block runs only once.
     */
    public boolean injected = false;
    /**
     * Volatile so that the double-checked lock in provideValue publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Wraps the host context; initComponentManager creates it once and nothing here resets it.
     */
    public ContextWrapper componentManager;

    /**
     * Double-checked locking: only the first caller holding componentLock creates the manager, and
     * later calls skip the lock.
     */
    @Override // app.supplier.ValueProvider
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

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and hasBaseContext false, this returns null, as a detached fragment
        // would.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    /**
     * Wraps the default factory so that view models asked for through this fragment can be built
     * from the Hilt component.
     */
    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The clone carries a wrapper for this fragment, so views inflated through it get the
     * fragment-scoped context.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Runs its body once: the first call fixes the wrapper and hasBaseContext from whatever host
     * context exists at that moment.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager = this.componentManager;
        // Throws IllegalStateException if a wrapper already exists for a different activity, that
        // is, if the instance is reattached to a new host.
        Preconditions.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the casts still check the component and fragment types.
            ParcelTooLargeInjector injector = (ParcelTooLargeInjector) provideValue();
            ParcelTooLargeFragment fragment = (ParcelTooLargeFragment) this;
        }
    }

    /**
     * Does the same setup without the activity check; the shared injected flag stops a second
     * injection when both overloads run.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ParcelTooLargeInjector injector = (ParcelTooLargeInjector) provideValue();
            ParcelTooLargeFragment fragment = (ParcelTooLargeFragment) this;
        }
    }
}
