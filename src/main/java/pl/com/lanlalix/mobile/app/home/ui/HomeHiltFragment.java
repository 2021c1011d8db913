/*
 * Home-screen base fragment that creates its FragmentComponentManager on demand and serves the
 * component-aware context, inflater and view-model factory built on it. On attach,
 * initComponentManager wraps the host context once. After that, the injection block casts the
 * component to HomeInjector and this to HomeFragment. The injected flag keeps that block to a
 * single run when both onAttach overloads fire.
 */
package pl.com.lanlalix.mobile.app.home.ui;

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

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public abstract class HomeHiltFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends app.pickups.HomeFragment<VM, VDB> implements ValueProvider {
    /**
     * Holds the FragmentGetContextFix result; when true, getContext keeps handing out the wrapper
     * even without a host context.
     */
    public boolean hasBaseContext;
    /**
     * Checked and set by both onAttach overloads so that injection happens once.
     */
    public boolean injected = false;
    /**
     * Volatile so a manager created under the lock is fully visible to threads that read it
     * without locking.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentManager;

    /**
     * Only the first caller creates the manager while holding componentLock; once the field is
     * set, calls return without locking.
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
        // Returns null when no host context exists and hasBaseContext is false.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    /**
     * Lets view models requested from this fragment be created through the Hilt component, falling
     * back to the default factory.
     */
    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Views inflated through the cloned inflater receive a context wrapper bound to this fragment.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The null check fixes the wrapper and hasBaseContext on the first call, using the host
     * context available at that moment.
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
        // Throws IllegalStateException when an existing wrapper belongs to another activity, for
        // example after reattaching to a new host.
        Preconditions.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the casts still check the component and fragment types.
            HomeInjector injector = (HomeInjector) provideValue();
            HomeFragment fragment = (HomeFragment) this;
        }
    }

    /**
     * Same setup without the activity check; because injected is shared, the casts are skipped if
     * the other overload already ran.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            HomeInjector injector = (HomeInjector) provideValue();
            HomeFragment fragment = (HomeFragment) this;
        }
    }
}
