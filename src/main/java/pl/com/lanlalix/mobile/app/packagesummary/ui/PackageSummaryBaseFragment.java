package pl.com.lanlalix.mobile.app.packagesummary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.i_2;
import androidx.lifecycle.w0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o1_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.l_2;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Base fragment that creates its component on first use and gives subclasses a wrapped context
 * once attached.
 */
public abstract class PackageSummaryBaseFragment<VM extends BaseViewModel, VDB extends i_2> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
    public volatile g_2 componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public l_2 contextWrapper;

    /**
     * Double-checked locking creates the manager once even with concurrent callers. The volatile
     * field keeps a second thread from seeing a half-built manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless an earlier attach set
        // disableGetContextFix.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    /**
     * Runs its body at most once, and the flag is read from the same base context the wrapper is
     * built on.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new l_2(super.getContext(), this);
            this.disableGetContextFix = k1_2.n(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads may run for one attach, and this flag limits the component
        // lookup to the first.
        if (!this.injected) {
            this.injected = true;
            // The generated injector has nothing to inject; only its presence is checked.
            Objects.requireNonNull((PackageSummaryCallbacks) generatedComponent());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        l_2 wrapper = this.contextWrapper;
        // On the first attach the wrapper is still null and the check passes. Later attaches
        // compare g_2.c of the wrapper with the new activity.
        if (wrapper != null && g_2.c(wrapper) != activity) {
            sameContext = false;
        }
        m1_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The generated injector has nothing to inject; only its presence is checked.
            Objects.requireNonNull((PackageSummaryCallbacks) generatedComponent());
        }
    }

    @Override
    public final w0_2 getDefaultViewModelProviderFactory() {
        return o1_2.e(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone and leaves the inflater from super untouched. A new wrapper is built on
        // every call.
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }
}
