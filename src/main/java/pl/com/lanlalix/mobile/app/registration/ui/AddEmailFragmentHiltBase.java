/*
 * Hilt base for AddEmailFragment that wraps the fragment's context in a FragmentComponentManager
 * wrapper and lazily builds one FragmentComponentManager. On attach it casts the generated
 * component to AddEmailFragmentEntryPoint at most once per instance. getContext and both onAttach
 * overloads share initComponentManager, so the wrapper made on the first of these calls is reused.
 */
package pl.com.lanlalix.mobile.app.registration.ui;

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

public abstract class AddEmailFragmentHiltBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {

    public ContextWrapper componentManager;
    public final Object componentLock;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Guards the entry-point lookup, because a single attach can run both onAttach overloads.
     */
    public boolean injected;
    public volatile FragmentComponentManager generatedComponentHolder;

    public AddEmailFragmentHiltBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Before attach, the super context is null and contextReady is false, so null comes back.
        // After detach with contextReady true, the old wrapper is returned, because
        // initComponentManager skips a non-null componentManager.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // the override below may already have set injected.
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            AddEmailFragmentEntryPoint addEmailFragmentEntryPoint = (AddEmailFragmentEntryPoint) provideValue();
            AddEmailFragment fragment = (AddEmailFragment) this;
            // The cast throws ClassCastException if the component does not implement the entry
            // point; getClass() throws NullPointerException if the component is null.
            addEmailFragmentEntryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a ContextWrapper built from the inflater and this fragment, so views inflated here
        // get that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A first attach passes because the wrapper is still null. A later attach must resolve to
        // the same Activity, or Preconditions throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            AddEmailFragmentEntryPoint addEmailFragmentEntryPoint = (AddEmailFragmentEntryPoint) provideValue();
            AddEmailFragment fragment = (AddEmailFragment) this;
            addEmailFragmentEntryPoint.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // The volatile read skips the lock once the holder exists. The second check under
        // componentLock stops two first callers from each building a manager.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from super is passed through DefaultViewModelFactories.getFragmentFactory rather than returned as is.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
