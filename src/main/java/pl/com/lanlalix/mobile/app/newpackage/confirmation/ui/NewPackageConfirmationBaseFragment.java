/*
 * Gives the package confirmation BaseFragment its Hilt wiring. provideValue lazily builds one
 * FragmentComponentManager and returns its component; both attach callbacks wrap the host context
 * with that manager and fetch the component as a NewPackageConfirmationEntryPoint once. getContext
 * and onGetLayoutInflater hand out the wrapped context, and view model creation goes through
 * Hilt's fragment factory.
 */
package pl.com.lanlalix.mobile.app.newpackage.confirmation.ui;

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

public abstract class NewPackageConfirmationBaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {
    /**
     * Volatile so the double-checked locking in provideValue shows other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds FragmentGetContextFix's answer; when true, getContext keeps returning the wrapper
     * after the plain fragment context has gone null.
     */
    public boolean hiltContextReady;
    public ContextWrapper hiltContext;
    /**
     * Makes the entry point lookup run once even when both onAttach overloads fire.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object provideValue() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check, under the lock, stops two threads that both saw null from
                // building two managers.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, the fragment reports no context, as a plain
        // detached fragment does.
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
        NewPackageConfirmationEntryPoint entryPoint = (NewPackageConfirmationEntryPoint) provideValue();
        NewPackageConfirmationFragment fragment = (NewPackageConfirmationFragment) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone see a context wrapped with this fragment's manager.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    public final void initHiltContext() {
        // Built only once; later attaches reuse the first wrapper, which onAttach(Activity) checks
        // against the new activity.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.hiltContext;
        // Throws IllegalStateException when the wrapper from an earlier attach belongs to another
        // activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The entry point declares no injection method, so only the type checks remain.
        NewPackageConfirmationEntryPoint entryPoint = (NewPackageConfirmationEntryPoint) provideValue();
        NewPackageConfirmationFragment fragment = (NewPackageConfirmationFragment) this;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
