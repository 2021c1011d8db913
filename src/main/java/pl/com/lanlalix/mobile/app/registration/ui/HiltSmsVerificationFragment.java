/*
 * Base layer for the Hilt-enabled SMS verification fragment. It lazily builds one
 * FragmentComponentManager and wraps the host context so getContext and inflated views resolve
 * through that component. Both attach callbacks run a single component lookup. It also installs
 * Hilt's fragment view model factory, so @HiltViewModel classes can be created for this fragment.
 * provideValue is the only path to the component. ensureComponentContext builds the wrapper once,
 * and getContext and both onAttach overloads rely on it.
 */
package pl.com.lanlalix.mobile.app.registration.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.supplier.ValueProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public abstract class HiltSmsVerificationFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {

    /**
     * Volatile so the double-checked lock in provideValue publishes a complete manager to every
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Used only while creating componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Flipped before the casts in either onAttach overload, so the lookup happens once per
     * instance even if both overloads are called.
     */
    public boolean injectionDone = false;

    @Override
    public final Object provideValue() {
        // Lock-free read first; the second null check under the lock stops concurrent callers from
        // building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Always delegates to the one manager's generatedComponent.
        return componentManager.generatedComponent();
    }

    /**
     * Null until ensureComponentContext first runs, then fixed for the fragment's life.
     */
    public ContextWrapper componentContext;


    /**
     * If true, getContext still returns the wrapper after detach, when super.getContext is null.
     */
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Before attach, both conditions hold, so callers get null instead of a wrapper around a
        // null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Creates the wrapper ahead of the component lookup.
        ensureComponentContext();

        if (!injectionDone) {
            injectionDone = true;

            // Only the component and fragment casts remain; no members are injected.
            SmsVerificationFragmentEntryPoint2 fragmentEntryPoint = (SmsVerificationFragmentEntryPoint2) provideValue();

            // A subclass other than SmsVerificationFragment makes this cast throw
            // ClassCastException.
            SmsVerificationFragment fragment = (SmsVerificationFragment) this;
        }
    }


    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around itself and this fragment, so inflated views
        // can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Idempotent: once the wrapper is set, later calls return without touching the flag.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;
        // A null wrapper means first attach and passes; reattaching to a different activity than
        // the wrapper's throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();

        if (!injectionDone) {
            injectionDone = true;

            // Only the component and fragment casts remain; no members are injected.
            SmsVerificationFragmentEntryPoint2 fragmentEntryPoint = (SmsVerificationFragmentEntryPoint2) provideValue();

            SmsVerificationFragment fragment = (SmsVerificationFragment) this;
        }
    }


    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory is passed in and used for view models Hilt does not
        // supply.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
