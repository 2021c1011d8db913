/*
 * Wires Hilt injection into the send list fragment base. A FragmentComponentManager is built
 * lazily behind a double-checked lock. Both onAttach overloads prepare the context wrapper and
 * then fetch the component, with a shared injected flag so this happens once. getContext and
 * onGetLayoutInflater expose contexts wrapped for this fragment, and ViewModels lacking an
 * explicit factory are made through Hilt's fragment factory.
 */
package pl.com.lanlalix.mobile.app.list.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import pl.com.lanlalix.mobile.app.list.data.PackageDto;
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel;

public abstract class HiltSendListBase<T1 extends PackageDto, T2, VM extends BaseListViewModel, VDB extends ViewDataBinding> extends BaseListFragment<T1, T2, VM, VDB> implements GeneratedComponentManager<Object> {
    /**
     * Filled once by initContextWrapper and kept; onAttach(Activity) checks later activities
     * against it.
     */
    public ContextWrapper contextWrapper;

    /**
     * When set, getContext returns the wrapper even after the base fragment's context becomes
     * null.
     */
    public boolean contextAvailable;

    /**
     * volatile so the lock-free null test in generatedComponent only ever sees a completed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Lets only the first onAttach call, of either overload, perform the component lookup.
     */
    public boolean injected;

    public HiltSendListBase() {
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Inner check under the lock keeps concurrent first callers from building two
                // managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null with no host context, as before attach, unless contextAvailable was set when the
        // wrapper was made.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // resolving the injector creates the component; this fragment has no injected members
            SendListEntryPoint entryPoint = (SendListEntryPoint) generatedComponent();
            SendListFragment fragment = (SendListFragment)this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper per call so inflated views for this fragment get the wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads super.getContext(), since this class's getContext calls initContextWrapper and
            // would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameContext = false;
        // sameContext is true on first attach or when FragmentComponentManager.findActivity(wrapper) is this activity.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameContext = true;
        }
        // Throws if the fragment is attached again to another activity, as contextWrapper refers
        // to the first.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // resolving the injector creates the component; this fragment has no injected members
            SendListEntryPoint entryPoint = (SendListEntryPoint) generatedComponent();
            SendListFragment fragment = (SendListFragment)this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory remains Hilt's delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
