package pl.com.lanlalix.mobile.app.payment.blikinput.ui;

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
 * Base fragment that creates its component lazily and wraps the context handed to subclasses after
 * attach.
 */
public abstract class BlikInputBaseFragment<VM extends BaseViewModel, VDB extends i_2> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
    public volatile g_2 componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public l_2 contextWrapper;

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
        // With no base context yet, null is returned unless disableGetContextFix was set by an
        // earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // The wrapper is built once, and the flag is taken from the base context it wraps.
        if (this.contextWrapper == null) {
            this.contextWrapper = new l_2(super.getContext(), this);
            this.disableGetContextFix = k1_2.n(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Shared with the other onAttach overload so the component lookup happens once per
        // fragment.
        if (!this.injected) {
            this.injected = true;
            // The generated injector has nothing to inject; only its presence is checked.
            Objects.requireNonNull((BlikInputCallbacks) generatedComponent());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        l_2 wrapper = this.contextWrapper;
        // A null wrapper means this is the first attach, so sameContext stays true.
        if (wrapper != null && g_2.c(wrapper) != activity) {
            sameContext = false;
        }
        m1_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The generated injector has nothing to inject; only its presence is checked.
            Objects.requireNonNull((BlikInputCallbacks) generatedComponent());
        }
    }

    @Override
    public final w0_2 getDefaultViewModelProviderFactory() {
        return o1_2.e(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made on every call, and the inflater from super is cloned, not
        // modified.
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }
}
