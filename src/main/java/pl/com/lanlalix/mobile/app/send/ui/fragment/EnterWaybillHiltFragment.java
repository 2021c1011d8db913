/*
 * Abstract fragment base that wires Hilt into EnterWaybillFragment. It lazily creates one
 * FragmentComponentManager, wraps the host context and layout inflater in Hilt context wrappers,
 * and supplies Hilt's default ViewModel factory. Both onAttach overloads create the wrapper first
 * and then run a one-time lookup of the component as SendFragmentListener. getContext returns that
 * wrapper rather than the host context once it exists.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment;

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

public abstract class EnterWaybillHiltFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {
    /**
     * Created on the first attach and kept for the fragment's life; this class never resets it.
     */
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * even after the host context becomes null.
     */
    public boolean contextInitialized;

    /**
     * Volatile so the unlocked null check in provideValue sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the component lookup so it runs once, even though onAttach can arrive through both
     * overloads.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating a manager; later calls skip the lock.
     */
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

    public final Object get() {
        return provideValue();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag unset, returns null; otherwise returns the Hilt wrapper,
        // creating it if needed.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated by this fragment see the Hilt-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with creating the wrapper, and is not re-evaluated
            // on later attaches.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private final void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before get(), so if building the component throws, the lookup is not
            // retried on a later attach.
            this.injected = true;
            // Throws ClassCastException if the generated component does not implement
            // SendFragmentListener, or if this is not an EnterWaybillFragment.
            SendFragmentListener injector = (SendFragmentListener) get();
            EnterWaybillFragment fragment = (EnterWaybillFragment) this;
            injector.getClass();
        }
    }

    public EnterWaybillHiltFragment() {
        super();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Allows the first attach (wrapper still null) or a reattach to the same activity; a
        // different activity throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one, so Hilt-annotated ViewModels are built by Hilt
        // and others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
