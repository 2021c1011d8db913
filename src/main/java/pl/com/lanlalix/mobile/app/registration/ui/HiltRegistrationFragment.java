/*
 * Base layer for the Hilt-enabled registration fragment. It lazily builds one
 * FragmentComponentManager and wraps the host context so that getContext and the layout inflater
 * resolve through that component. On the first attach it runs a one-time step that looks up the
 * component. It also swaps the default view model factory for Hilt's fragment factory, so
 * @HiltViewModel classes can be created for this fragment. provideValue is the single way to reach
 * the component. ensureComponentContext creates the wrapper once, and both onAttach overloads and
 * getContext depend on it.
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

public abstract class HiltRegistrationFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {

    /**
     * Volatile so that the double-checked lock in provideValue hands other threads a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set before the casts in either onAttach overload, so the block runs at most once per
     * instance even when both overloads fire.
     */
    public boolean injectionDone = false;

    @Override
    public final Object provideValue() {
        // Unlocked fast path first, then a re-check under the lock so two threads racing here
        // cannot create two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Each call returns the generatedComponent of the same single manager.
        return componentManager.generatedComponent();
    }

    /**
     * Stays null until ensureComponentContext runs; afterwards it is never replaced.
     */
    public ContextWrapper componentContext;


    /**
     * When true, getContext keeps returning the wrapper even after super.getContext has gone null
     * on detach.
     */
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Before the first attach, super context is null and contextInjected is false, so null is
        // returned and no wrapper is built early.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The wrapper must exist before the component lookup below.
        ensureComponentContext();

        if (!injectionDone) {
            injectionDone = true;

            // Only the component and fragment casts remain; no members are injected.
            RegistrationFragmentEntryPoint2 fragmentEntryPoint = (RegistrationFragmentEntryPoint2) provideValue();

            // Throws ClassCastException unless the concrete subclass is RegistrationFragment.
            RegistrationFragment fragment = (RegistrationFragment) this;
        }
    }


    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the inflater and this
        // fragment, so they can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Only the first call does work, so the flag is also read only once.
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
        // The first attach passes because the wrapper is still null; a later attach to a different
        // activity than the one the wrapper holds throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();

        if (!injectionDone) {
            injectionDone = true;

            // Only the component and fragment casts remain; no members are injected.
            RegistrationFragmentEntryPoint2 fragmentEntryPoint = (RegistrationFragmentEntryPoint2) provideValue();

            RegistrationFragment fragment = (RegistrationFragment) this;
        }
    }


    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the inherited default factory to use for view models Hilt does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
