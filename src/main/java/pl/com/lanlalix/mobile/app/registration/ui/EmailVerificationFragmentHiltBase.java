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
 * Base for EmailVerificationFragment that wraps its context, runs the entry-point step once and
 * supplies the view model factory. Subclasses cannot override these methods.
 */
public abstract class EmailVerificationFragmentHiltBase<VM extends BaseViewModel, VDB extends androidx.databinding.i_2> extends BaseFragment<VM, VDB>
    implements ValueProvider {

  public dagger.hilt.android.internal.managers.l_2 componentManager;
  public final Object componentLock;
  public boolean contextReady;
  public boolean injected;
  public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentHolder;

  public EmailVerificationFragmentHiltBase() {
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Yields null only while there is no context and contextReady is false. Otherwise
    // componentManager is returned in place of the fragment's context.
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
    // The injected flag is shared by both onAttach overloads, so the entry point is fetched only
    // once per instance.
    if (!this.injected) {
      this.injected = true;
      EmailVerificationFragmentEntryPoint emailVerificationFragmentEntryPoint = (EmailVerificationFragmentEntryPoint) provideValue();
      EmailVerificationFragment fragment = (EmailVerificationFragment) this;
      // getClass() throws NullPointerException if provideValue returned null.
      emailVerificationFragmentEntryPoint.getClass();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // The returned inflater carries an l_2 over the original inflater and this fragment as its
    // context.
    return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(onGetLayoutInflater, this));
  }

  /**
   * Only the first call builds componentManager and sets contextReady. Later calls leave both
   * unchanged.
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
    // Passes on first attach, or when componentManager maps to this same activity. Any other
    // activity fails the check.
    m1_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!this.injected) {
      this.injected = true;
      EmailVerificationFragmentEntryPoint emailVerificationFragmentEntryPoint = (EmailVerificationFragmentEntryPoint) provideValue();
      EmailVerificationFragment fragment = (EmailVerificationFragment) this;
      emailVerificationFragmentEntryPoint.getClass();
    }
  }

  @Override
  public final Object provideValue() {
    // The volatile field with a second null check under componentLock ensures concurrent first
    // calls create only one g_2.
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
    // The super factory is passed through o1_2.e before being returned.
    return o1_2.e(this, super.getDefaultViewModelProviderFactory());
  }
}
