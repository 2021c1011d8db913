package pl.com.lanlalix.mobile.app.registration.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.w0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o1_2;

import app.supplier.ValueProvider;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Base for AddEmailFragment that wraps its context, runs the entry-point step once and supplies
 * the view model factory. All overrides are final, so subclasses cannot bypass them.
 */
public abstract class AddEmailFragmentHiltBase<VM extends BaseViewModel, VDB extends androidx.databinding.i_2> extends BaseFragment<VM, VDB> implements ValueProvider {

    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public final Object componentLock;
    public boolean contextReady;
    public boolean injected;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentHolder;

    public AddEmailFragmentHiltBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no context and contextReady is false. Otherwise callers
        // get componentManager rather than the fragment's own context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads share the injected flag, so the entry point is fetched at most
        // once even when both run.
        if (!this.injected) {
            this.injected = true;
            AddEmailFragmentEntryPoint addEmailFragmentEntryPoint = (AddEmailFragmentEntryPoint) provideValue();
            AddEmailFragment fragment = (AddEmailFragment) this;
            // getClass() throws NullPointerException if provideValue returned null.
            addEmailFragmentEntryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses an l_2 built from the inflater and this fragment, so views inflated here
        // get that context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(onGetLayoutInflater, this));
    }

    /**
     * Only the first call does anything. Later calls keep the first componentManager and
     * contextReady, even if the context has changed.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.contextReady = k1_2.n(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when there is no componentManager yet or it maps to this same activity.
        // Reattaching to a different activity fails here.
        dagger.hilt.android.internal.managers.l_2 contextWrapper = this.componentManager;
        m1_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            AddEmailFragmentEntryPoint addEmailFragmentEntryPoint = (AddEmailFragmentEntryPoint) provideValue();
            AddEmailFragment fragment = (AddEmailFragment) this;
            addEmailFragmentEntryPoint.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking. The volatile field lets other threads see the holder once it is
        // built, and the second null test under componentLock stops a second holder being created.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentHolder.b();
    }

    @Override // androidx.fragment.app.Fragment
    public final w0_2 getDefaultViewModelProviderFactory() {
        // The factory from super is passed through o1_2.e rather than returned as is.
        return o1_2.e(this, super.getDefaultViewModelProviderFactory());
    }
}
