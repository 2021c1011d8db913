package pl.com.lanlalix.mobile.app.send.ui.fragment;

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

import app.supplier.ValueProvider;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * The casts in both onAttach overloads require the concrete subclass to be SendSummaryFragment.
 */
public abstract class HiltSendSummaryFragmentBase<VM extends BaseViewModel, VDB extends i_2> extends BaseFragment<VM, VDB> implements ValueProvider {
    public l_2 hiltContextWrapper;

    public final Object componentLock = new Object();
    public volatile g_2 componentManager;
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object provideValue() {
        // Double-checked locking. The volatile field publishes the manager safely, so only one
        // manager is ever created per fragment.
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
        // Null is returned only while detached with contextReady false. contextReady is fixed when
        // the wrapper is first created.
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
        // This guard is shared with onAttach(Activity). Setting it before provideValue() means a
        // throw there is never retried on a later attach.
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
        // Each call clones the inflater with a fresh wrapper instead of reusing
        // hiltContextWrapper.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public final void initContextWrapper() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = new l_2(super.getContext(), this);
            contextReady = k1_2.n(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 wrapper = hiltContextWrapper;
        // True only if no wrapper exists yet or it was built for this same Activity. A retained
        // fragment moved to a new Activity fails here.
        m1_2.d(wrapper == null || g_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            SendSummaryFragmentComponent hiltEntryPoint = (SendSummaryFragmentComponent) provideValue();
            SendSummaryFragment fragment = (SendSummaryFragment) this;
            hiltEntryPoint.getClass();
        }
    }

    @Override
    public final w0_2 getDefaultViewModelProviderFactory() {
        w0_2 mixedFactory = o1_2.e(
                this,
                super.getDefaultViewModelProviderFactory()
        );
        return mixedFactory;
    }
}
