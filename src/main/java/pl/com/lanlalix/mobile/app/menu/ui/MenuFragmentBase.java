/*
 * Hilt plumbing for a menu fragment. provideValue lazily creates a FragmentComponentManager and
 * returns its generated component. initComponentManager wraps the host context so that getContext
 * and onGetLayoutInflater expose the wrapper. Either onAttach overload builds the wrapper and, on
 * the first attach only, looks up the MenuFragmentEntryPoint. View models are created through
 * Hilt's fragment factory layered over the superclass default.
 */
package pl.com.lanlalix.mobile.app.menu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.supplier.ValueProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public abstract class MenuFragmentBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {


    /**
     * Null until the first provideValue; volatile so a thread that skips the lock still sees a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true on the first attach through either overload, so the entry-point lookup is not
     * repeated for this instance.
     */
    public boolean injected = false;


    @Override
    public final Object provideValue() {
        if (fragmentComponentManager == null) {
            synchronized(componentLock) {
                // Rechecked under the lock: without it, two threads passing the outer check
                // together would each create a manager.
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    /**
     * Built once by initComponentManager and reused afterwards; getContext returns this instead of
     * the raw host context.
     */
    public ContextWrapper viewComponentManager;

    /**
     * While true, getContext hands back the wrapper even when the fragment has no host context.
     */
    public boolean contextReady;

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and contextReady is false.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return viewComponentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Injection runs only once per instance.
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements MenuFragmentEntryPoint and
            // this instance is a MenuFragment.
            MenuFragmentEntryPoint entryPoint = (MenuFragmentEntryPoint) provideValue();
            MenuFragment fragment = (MenuFragment) this;
            // getClass() throws NullPointerException here if the component is null.
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from the cloned inflater get the wrapper as their context instead of the
        // plain host context.
        ContextWrapper componentManager = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(componentManager);
    }

    public final void initComponentManager() {
        if (viewComponentManager == null) {
            // Uses super.getContext() on purpose: this class's getContext calls back into this
            // method.
            viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager = this.viewComponentManager;
        // Re-attaching to a different activity than the one the current wrapper resolves to fails
        // checkState; a first attach passes because the wrapper is still null.
        Preconditions.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Injection runs only once per instance.
        if (!injected) {
            injected = true;
            MenuFragmentEntryPoint entryPoint = (MenuFragmentEntryPoint) provideValue();
            MenuFragment fragment = (MenuFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
