/*
 * Hilt base for AddEmailVerificationFragment that supplies a context wrapper from
 * FragmentComponentManager and builds one component manager on demand. When attached, it casts the
 * manager's generated component to AddEmailVerificationFragmentEntryPoint, guarded so this happens
 * at most once per instance. The wrapper comes from initComponentManager on the first getContext
 * or onAttach and is kept afterwards; inflaters get a fresh wrapper on each onGetLayoutInflater
 * call.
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

public abstract class AddEmailVerificationFragmentHiltBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB>
    implements ValueProvider {

  /**
   * Built lazily by initComponentManager and never replaced, even if the fragment is attached
   * again.
   */
  public ContextWrapper componentManager;
  public final Object componentLock;
  /**
   * Read by getContext: true lets the cached wrapper be returned while the super context is null.
   */
  public boolean contextReady;
  public boolean injected;
  public volatile FragmentComponentManager generatedComponentHolder;

  public AddEmailVerificationFragmentHiltBase() {
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // With no host context and contextReady false the method returns null; otherwise it returns
    // the wrapper, creating it on first use.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    initComponentManager();
    return this.componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    // The super call can reach onAttach(Activity) first, so injected may already be true here and
    // the lookup below is skipped.
    super.onAttach(context);
    initComponentManager();
    if (!this.injected) {
      this.injected = true;
      AddEmailVerificationFragmentEntryPoint addEmailVerificationFragmentEntryPoint = (AddEmailVerificationFragmentEntryPoint) provideValue();
      AddEmailVerificationFragment fragment = (AddEmailVerificationFragment) this;
      // getClass() makes a null component fail here with NullPointerException; a component of the
      // wrong type has already failed at the cast.
      addEmailVerificationFragmentEntryPoint.getClass();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Inflated views get the context of a ContextWrapper wrapping this inflater and fragment, not the
    // inflater's original context.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  public final void initComponentManager() {
    if (this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only alongside the first wrapper creation, so later context changes do not
      // update it.
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentManager;
    // Guards reattachment: a retained fragment moved to another Activity fails this check with
    // IllegalStateException before any new wrapper is made.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // calls still create exactly one FragmentComponentManager.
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
    // Returns the super factory after passing it through DefaultViewModelFactories.getFragmentFactory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
