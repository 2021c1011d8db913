/*
 * Gives the invoice data BaseFragment its Hilt wiring. provideValue creates a single
 * FragmentComponentManager on first use and returns its component; the attach callbacks wrap the
 * host context with that manager and look the component up as an InvoiceDataEntryPoint once.
 * getContext and onGetLayoutInflater expose the wrapped context, and view models are created
 * through Hilt's fragment factory.
 */
package pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui;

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

public abstract class InvoiceDataBaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {
    /**
     * Volatile so a manager published under the lock in provideValue is seen fully built by other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix; when true, getContext still returns the wrapper once the
     * plain fragment context is null.
     */
    public boolean hiltContextReady;
    public ContextWrapper hiltContext;
    /**
     * Keeps the entry point lookup to one run across both onAttach overloads.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object provideValue() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so two threads that both saw null cannot create two
                // managers.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null base context with the fix enabled yields null, matching a detached fragment.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The entry point declares no injection method, so only the type checks remain.
        InvoiceDataEntryPoint entryPoint = (InvoiceDataEntryPoint) provideValue();
        InvoiceDataFragment fragment = (InvoiceDataFragment) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes inflated views see a context wrapped with this fragment's manager.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    public final void initHiltContext() {
        // Created once; a later attach reuses the first wrapper, and onAttach(Activity) verifies
        // it still belongs to the same activity.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.hiltContext;
        // Throws IllegalStateException if a wrapper from an earlier attach points to a different
        // activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The entry point declares no injection method, so only the type checks remain.
        InvoiceDataEntryPoint entryPoint = (InvoiceDataEntryPoint) provideValue();
        InvoiceDataFragment fragment = (InvoiceDataFragment) this;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to Hilt's fragment factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
