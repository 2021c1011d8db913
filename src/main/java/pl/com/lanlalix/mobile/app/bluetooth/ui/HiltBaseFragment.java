/*
 * Base fragment that lazily builds a FragmentComponentManager and wraps the fragment's context and
 * layout inflater in a component context. Both onAttach overloads first build that wrapper through
 * initComponentContext. They then run the entry-point step once, guarded by fragmentInjected.
 * getContext hands out the wrapper in place of the raw context. provideValue yields the component
 * that the attach step casts, and the default ViewModel factory wraps the superclass factory
 * through DefaultViewModelFactories.
 */
package pl.com.lanlalix.mobile.app.bluetooth.ui;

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

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

import app.supplier.ValueProvider;

public abstract class HiltBaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {
    public boolean contextInjected;
    public ContextWrapper componentContext;
    /**
     * Declared volatile so that a manager built in provideValue under componentLock is seen fully
     * by threads that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public final Object provideValue() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // With no raw context, which is the case before attach and after detach, null is returned
        // unless contextInjected was set from the context-fix flag.
        if (context == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component context wrapper, so any views it inflates get
        // that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // onAttach can run again on the same instance, and this flag limits the entry-point step
        // to the first attach.
        if (this.fragmentInjected) {
            return;
        }
        this.fragmentInjected = true;
        // BtConnectFragment has no injected members; only the casts and the null check remain.
        BtConnectFragmentEntryPoint entryPoint = (BtConnectFragmentEntryPoint) provideValue();
        BtConnectFragment fragment = (BtConnectFragment) this;
        entryPoint.getClass();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built once, and later calls keep this first one even if the fragment
            // is attached again.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a repeated attach, the existing wrapper must resolve to this same activity, otherwise
        // checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.fragmentInjected) {
            return;
        }
        this.fragmentInjected = true;
        // BtConnectFragment has no injected members; only the casts and the null check remain.
        BtConnectFragmentEntryPoint entryPoint = (BtConnectFragmentEntryPoint) provideValue();
        BtConnectFragment fragment = (BtConnectFragment) this;
        entryPoint.getClass();
    }
}
