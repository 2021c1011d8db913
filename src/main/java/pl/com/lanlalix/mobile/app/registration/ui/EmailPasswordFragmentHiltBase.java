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
 * Base for EmailPasswordFragment that wraps its context, runs the entry-point step once and
 * supplies the view model factory. Every override is final.
 */
public abstract class EmailPasswordFragmentHiltBase<VM extends BaseViewModel, VDB extends androidx.databinding.i_2> extends BaseFragment<VM, VDB>
    implements ValueProvider {

  public dagger.hilt.android.internal.managers.l_2 componentManager;
  public final Object componentLock;
  public boolean contextReady;
  public boolean injected;
  public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentHolder;

  public EmailPasswordFragmentHiltBase() {
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Null is returned only before any context exists and while contextReady is false. Afterwards
    // componentManager stands in for the context.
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
    // Guarded by injected, which both onAttach overloads share, so this block runs once per
    // instance.
    if (!this.injected) {
      this.injected = true;
      EmailPasswordFragmentEntryPoint emailPasswordFragmentEntryPoint = (EmailPasswordFragmentEntryPoint) provideValue();
      EmailPasswordFragment fragment = (EmailPasswordFragment) this;
      // getClass() throws NullPointerException if provideValue returned null.
      emailPasswordFragmentEntryPoint.getClass();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Cloning with an l_2 over this inflater and fragment gives every inflated view that context.
    return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(onGetLayoutInflater, this));
  }

  /**
   * Later calls are no-ops, so componentManager and contextReady always reflect the first context
   * seen.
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
    // Succeeds only when componentManager is absent or maps to this activity. Attaching the same
    // instance to another activity fails here.
    m1_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!this.injected) {
      this.injected = true;
      EmailPasswordFragmentEntryPoint emailPasswordFragmentEntryPoint = (EmailPasswordFragmentEntryPoint) provideValue();
      EmailPasswordFragment fragment = (EmailPasswordFragment) this;
      emailPasswordFragmentEntryPoint.getClass();
    }
  }

  @Override
  public final Object provideValue() {
    // Double-checked locking on componentLock. The volatile field makes the single g_2 built here
    // visible to every thread.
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
    // Passes the super factory through o1_2.e instead of returning it directly.
    return o1_2.e(this, super.getDefaultViewModelProviderFactory());
  }
}
