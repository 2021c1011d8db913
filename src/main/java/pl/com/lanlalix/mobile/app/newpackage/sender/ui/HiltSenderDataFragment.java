/*
 * Connects the sender data fragment to Hilt injection. The first attach builds a context wrapper
 * tied to this fragment. A FragmentComponentManager is created lazily under a lock, and its
 * component is cast to SenderDataFragmentEntryPoint once, guarded by the injected flag. The same
 * wrapper backs getContext and the layout inflater, and view model creation goes through Hilt's
 * default fragment factory.
 */
package pl.com.lanlalix.mobile.app.newpackage.sender.ui;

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

public abstract class HiltSenderDataFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {
    /**
     * Built once by initComponentContext and never reset in this class, so it outlives detachment.
     */
    public ContextWrapper componentContext;
    /**
     * Set only inside initComponentContext, so true means componentContext already exists and
     * getContext may keep returning it after the host context is gone.
     */
    public boolean componentContextReady;
    /**
     * volatile so that another thread reading the field in provideValue's unlocked check sees a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Keeps the entry point lookup to a single run although both onAttach overloads contain it.
     */
    public boolean injected;

    public HiltSenderDataFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // app.supplier.ValueProvider
    public final Object provideValue() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the locked re-read stops two racing threads from each creating one.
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
        // Returns null before the first attach, and after detach unless componentContextReady is
        // set, in which case the wrapper from the first attach is returned.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // AndroidX Fragment's onAttach(Context) calls onAttach(Activity) when hosted by an
        // activity, so the check and injection there may already have run by the next line.
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // SenderDataFragmentEntryPoint.
            SenderDataFragmentEntryPoint entryPoint = (SenderDataFragmentEntryPoint) provideValue();
            // Only SenderDataFragment may extend this class; any other subclass fails here with
            // ClassCastException.
            SenderDataFragment senderDataFragment = (SenderDataFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context wrapping this fragment, so views inflated for it get that
        // context instead of the host's bare one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Requires an attached fragment, since super.getContext() supplies the context being
            // wrapped; getContext only reaches here when that holds or the wrapper already exists.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // componentContext is read before initComponentContext, so it is null on the first attach
        // and the check passes; on a later attach the wrapper's activity must be the one now
        // attaching, or this throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            SenderDataFragmentEntryPoint entryPoint = (SenderDataFragmentEntryPoint) provideValue();
            SenderDataFragment senderDataFragment = (SenderDataFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
