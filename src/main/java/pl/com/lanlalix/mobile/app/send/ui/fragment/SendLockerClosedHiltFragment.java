package pl.com.lanlalix.mobile.app.send.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.mlkit_vision_barcode.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o1_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.l_2;
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import app.supplier.ValueProvider;

/**
 * Base of SendLockerClosedFragment. It creates its component manager lazily, wraps context and
 * inflater with this fragment, and injects once on attach.
 */
public abstract class SendLockerClosedHiltFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {
    public l_2 componentContext;

    public final Object componentLock = new Object();
    public boolean contextInitialized;

    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    /**
     * The volatile field and a second null check under componentLock ensure at most one
     * FragmentComponentManager per fragment.
     */
    private final Object provideValue() {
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
    public final Object get() {
        return provideValue();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and contextInitialized is false.
        // Otherwise it returns the wrapper, creating it if needed.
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
        // Views inflated here get a cloned inflater whose context wraps the original inflater
        // together with this fragment.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public final void ensureComponentContext() {
        // The wrapper is built once and never replaced, so it keeps the context present on the
        // first call.
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
            this.contextInitialized = k1_2.n(super.getContext());
        }
    }

    private final void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before get() runs, so a failure there is not retried on a later
            // attach.
            this.injected = true;
            SendFragmentMarkerC injector = (SendFragmentMarkerC) get();
            // The component must implement SendFragmentMarkerC, and only SendLockerClosedFragment
            // may extend this class. Otherwise these casts throw ClassCastException.
            SendLockerClosedFragment fragment = (SendLockerClosedFragment) this;
            injector.getClass();
        }
    }

    public SendLockerClosedHiltFragment() {
        super();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.componentContext;
        // The wrapper is never rebuilt, so a repeated attach must come from the same activity the
        // wrapper already holds.
        m1_2.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o1_2.e(this, super.getDefaultViewModelProviderFactory());
    }
}
