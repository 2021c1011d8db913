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
 * Base for AddEmailVerificationFragment that wraps its context, runs the entry-point step once and
 * supplies the view model factory. The final overrides cannot be replaced by subclasses.
 */
public abstract class AddEmailVerificationFragmentHiltBase<VM extends BaseViewModel, VDB extends androidx.databinding.i_2> extends BaseFragment<VM, VDB>
    implements ValueProvider {

  public dagger.hilt.android.internal.managers.l_2 componentManager;
  public final Object componentLock;
  public boolean contextReady;
  public boolean injected;
  public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentHolder;

  public AddEmailVerificationFragmentHiltBase() {
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no context and contextReady is false. Every other call
    // returns componentManager, not the fragment's plain context.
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
    // The injected flag is shared with the Activity overload, so the entry point is fetched once
    // per instance.
    if (!this.injected) {
      this.injected = true;
      AddEmailVerificationFragmentEntryPoint addEmailVerificationFragmentEntryPoint = (AddEmailVerificationFragmentEntryPoint) provideValue();
      AddEmailVerificationFragment fragment = (AddEmailVerificationFragment) this;
      // getClass() throws NullPointerException if provideValue returned null.
      addEmailVerificationFragmentEntryPoint.getClass();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Inflated views get the context of an l_2 wrapping this inflater and fragment, not the
    // inflater's original context.
    return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(onGetLayoutInflater, this));
  }

  /**
   * Sets both fields on the first call only. contextReady keeps the value computed from the
   * context present at that moment.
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
    dagger.hilt.android.internal.managers.l_2 contextWrapper = this.componentManager;
    // Passes only if this is the first attach or componentManager maps to the same activity. A
    // different activity on a later attach fails the check.
    m1_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!this.injected) {
      this.injected = true;
      AddEmailVerificationFragmentEntryPoint addEmailVerificationFragmentEntryPoint = (AddEmailVerificationFragmentEntryPoint) provideValue();
      AddEmailVerificationFragment fragment = (AddEmailVerificationFragment) this;
      addEmailVerificationFragmentEntryPoint.getClass();
    }
  }

  @Override
  public final Object provideValue() {
    // The volatile holder plus a second null test inside componentLock means concurrent first
    // calls still create exactly one g_2.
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
    // Returns the super factory after passing it through o1_2.e.
    return o1_2.e(this, super.getDefaultViewModelProviderFactory());
  }
}
