/*
 * Abstract fragment base that connects its subclasses to Hilt. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context and layout inflater in a Hilt
 * ContextWrapper, and sends view model creation through Hilt's default factory. Injection runs
 * once, on the first call to either onAttach overload. In both overloads super.onAttach runs
 * first, so super.getContext() is set when ensureInjected builds the wrapper. getContext then
 * returns that wrapper rather than the host's context.
 */
package pl.com.lanlalix.mobile.app.rating.ui;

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

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public abstract class BaseRatingFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
     * the base fragment's own context is null.
     */
    public boolean contextWrapperInjected;
    /**
     * Makes member injection happen at most once per instance, whichever onAttach overload runs
     * first.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: componentManager is volatile, so the second check under
     * componentLock sees another thread's write. Only one FragmentComponentManager is ever created.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when super's context is null and contextWrapperInjected is false;
        // otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null) {
            if (!contextWrapperInjected) {
                return null;
            }
        }
        ensureInjected();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        // Hilt member injection of the hosting fragment
        if (!injected) {
            injected = true;
            // This cast requires the runtime instance to be a ChoosePaymentFragment, otherwise it
            // throws ClassCastException. navigation.getClass() only dereferences the component, so
            // a null component would throw NullPointerException.
            RatingNavigation navigation = (RatingNavigation) generatedComponent();
            ChoosePaymentFragment choosePaymentFragment = (ChoosePaymentFragment) this;
            navigation.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Hands out a clone of the inflater whose context is a ContextWrapper built from the original
        // inflater and this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * Builds the wrapper once; later calls keep the first wrapper. Both callers invoke this after
     * super.onAttach, when super.getContext() holds the host context.
     */
    public final void ensureInjected() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattachment to a different activity: once a wrapper exists, its activity must
        // be the one passed here, otherwise checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // Hilt member injection of the hosting fragment
        if (!injected) {
            injected = true;
            // The same single-injection step as in onAttach(Context), with the same cast
            // requirements.
            RatingNavigation navigation = (RatingNavigation) generatedComponent();
            ChoosePaymentFragment choosePaymentFragment = (ChoosePaymentFragment) this;
            navigation.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory, which falls back to the wrapped
        // factory for view models that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
