package pl.com.lanlalix.mobile.app.rating.ui;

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

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Hilt-managed base. The component and context wrapper are created lazily, and member injection
 * runs at most once per instance.
 */
public abstract class BaseRatingFragment<VM extends BaseViewModel, VDB extends i_2> extends BaseFragment<VM, VDB> implements zc.b_2 {
    public volatile g_2 componentManager;
    public l_2 contextWrapper;
    public final Object componentLock = new Object();
    public boolean contextWrapperInjected;
    public boolean injected = false;

    /**
     * Double-checked locking: componentManager is volatile, so the second check under
     * componentLock sees another thread's write. Only one g_2 is ever created.
     */
    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextWrapperInjected is false.
        // Otherwise it returns contextWrapper, never the base context.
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
            // The flag is set before resolving, so the two onAttach overloads inject at most once
            // between them.
            injected = true;
            RatingNavigation navigation = (RatingNavigation) b();
            // Assumes this instance is a ChoosePaymentFragment; any other subclass throws
            // ClassCastException on first attach.
            ChoosePaymentFragment choosePaymentFragment = (ChoosePaymentFragment) this;
            navigation.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Hands out a clone of the inflater whose context is an l_2 built from the original
        // inflater and this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new l_2(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureInjected() {
        // The wrapper is built once. Later calls keep the first context even if super.getContext()
        // changes.
        if (contextWrapper == null) {
            contextWrapper = new l_2(super.getContext(), this);
            contextWrapperInjected = k1_2.n(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.contextWrapper;
        // Passes on first attach, while the wrapper is still null, or when the wrapper's base is
        // the same activity.
        m1_2.d(contextWrapper == null || g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // Hilt member injection of the hosting fragment
        if (!injected) {
            injected = true;
            RatingNavigation navigation = (RatingNavigation) b();
            ChoosePaymentFragment choosePaymentFragment = (ChoosePaymentFragment) this;
            navigation.getClass();
        }
    }

    @Override
    public final w0_2 getDefaultViewModelProviderFactory() {
        return o1_2.e(this, super.getDefaultViewModelProviderFactory());
    }
}
