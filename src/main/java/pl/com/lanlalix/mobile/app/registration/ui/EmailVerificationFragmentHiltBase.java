/*
 * Hilt base for EmailVerificationFragment that wraps the fragment's context via
 * FragmentComponentManager and lazily creates one component manager. On the first attach it casts
 * the generated component to EmailVerificationFragmentEntryPoint, and the injected flag blocks
 * repeats. The wrapper is built by initComponentManager on the first getContext or onAttach call
 * and reused afterwards. Layout inflaters are cloned with a new wrapper on every
 * onGetLayoutInflater call.
 */
package pl.com.lanlalix.mobile.app.registration.ui;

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

public abstract class EmailVerificationFragmentHiltBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB>
    implements ValueProvider {

  public ContextWrapper componentManager;
  public final Object componentLock;
  /**
   * True when FragmentGetContextFix reports the fix disabled; getContext then returns the wrapper
   * even without a host context.
   */
  public boolean contextReady;
  /**
   * Set before the lookup, so it stays true even if the cast below throws.
   */
  public boolean injected;
  public volatile FragmentComponentManager generatedComponentHolder;

  public EmailVerificationFragmentHiltBase() {
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Example: after detach, with the super context null and contextReady true, this test fails,
    // and the cached wrapper is returned.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    initComponentManager();
    return this.componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    // May reach the onAttach(Activity) override, which can run the injection first and set
    // injected.
    super.onAttach(context);
    initComponentManager();
    if (!this.injected) {
      this.injected = true;
      EmailVerificationFragmentEntryPoint emailVerificationFragmentEntryPoint = (EmailVerificationFragmentEntryPoint) provideValue();
      EmailVerificationFragment fragment = (EmailVerificationFragment) this;
      // A wrong component type throws ClassCastException at the cast; a null component throws
      // NullPointerException on getClass().
      emailVerificationFragmentEntryPoint.getClass();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // The returned inflater carries a ContextWrapper over the original inflater and this fragment as its
    // context.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  public final void initComponentManager() {
    // The null test makes creation one-time; contextReady is set only alongside it.
    if (this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentManager;
    // Passing requires either no wrapper yet or a wrapper whose Activity is this same Activity;
    // otherwise IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // calls create only one FragmentComponentManager.
    if (this.generatedComponentHolder == null) {
      synchronized (this.componentLock) {
        if (this.generatedComponentHolder == null) {
          this.generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return this.generatedComponentHolder.generatedComponent();
  }

  @Override // androidx.fragment.app.Fragment
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The super factory is passed through DefaultViewModelFactories.getFragmentFactory before being returned.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
