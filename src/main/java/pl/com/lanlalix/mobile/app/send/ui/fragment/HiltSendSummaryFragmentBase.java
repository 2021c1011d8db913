/*
 * Supplies Hilt injection for a data-bound fragment. It lazily builds a FragmentComponentManager
 * and wraps the host context and the layout inflater so the fragment's code sees a Hilt-aware
 * context. Default view model creation is routed through Hilt's fragment factory. Either onAttach
 * overload creates the cached wrapper, then runs a one-time step that fetches and casts the
 * component, guarded by the injected flag.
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

import app.supplier.ValueProvider;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public abstract class HiltSendSummaryFragmentBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {
    public ContextWrapper hiltContextWrapper;

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from Hilt's get-context fix flag; when true, getContext keeps returning the cached
     * wrapper even after the superclass context becomes null.
     */
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object provideValue() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside it stops two threads from both creating a manager.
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
        // contextReady is only set after the wrapper has been assigned, so the else branch never
        // builds a wrapper from a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContextWrapper();
            return hiltContextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The casts require the generated component to implement SendSummaryFragmentComponent and
        // this object to be a SendSummaryFragment, failing with ClassCastException otherwise.
        if (!injected) {
            injected = true;
            SendSummaryFragmentComponent hiltEntryPoint = (SendSummaryFragmentComponent) provideValue();
            SendSummaryFragment fragment = (SendSummaryFragment) this;
            hiltEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapped around the inflater,
        // so they also see Hilt's fragment context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (hiltContextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls this method and
            // would recurse.
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = hiltContextWrapper;
        // Once a wrapper exists, attaching to a different activity fails this check instead of
        // reusing the old wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            SendSummaryFragmentComponent hiltEntryPoint = (SendSummaryFragmentComponent) provideValue();
            SendSummaryFragment fragment = (SendSummaryFragment) this;
            hiltEntryPoint.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory mixedFactory = DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
        return mixedFactory;
    }
}
