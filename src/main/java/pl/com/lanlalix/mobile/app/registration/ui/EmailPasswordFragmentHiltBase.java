/*
 * Hilt base for EmailPasswordFragment. It gives the fragment a ContextWrapper from
 * FragmentComponentManager and keeps one lazily created FragmentComponentManager whose generated
 * component is cast to EmailPasswordFragmentEntryPoint on the first attach. getContext and both
 * onAttach overloads go through initComponentManager, so only the first of them builds the
 * wrapper. The default view-model factory is wrapped by DefaultViewModelFactories.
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

public abstract class EmailPasswordFragmentHiltBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB>
    implements ValueProvider {

  /**
   * Null until the first initComponentManager call; once set, it stays for the life of the
   * fragment instance.
   */
  public ContextWrapper componentManager;
  public final Object componentLock;
  public boolean contextReady;
  /**
   * Keeps the entry-point lookup to a single run, since Fragment.onAttach(Context) may invoke
   * onAttach(Activity) during the same attach.
   */
  public boolean injected;
  public volatile FragmentComponentManager generatedComponentHolder;

  public EmailPasswordFragmentHiltBase() {
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Null is returned only while there is no host context and contextReady is false. In every
    // other case the existing or newly built wrapper is returned.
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
    if (!this.injected) {
      this.injected = true;
      EmailPasswordFragmentEntryPoint emailPasswordFragmentEntryPoint = (EmailPasswordFragmentEntryPoint) provideValue();
      EmailPasswordFragment fragment = (EmailPasswordFragment) this;
      // Both the cast and getClass() fail fast: ClassCastException for a component of the wrong
      // type, NullPointerException for a null one.
      emailPasswordFragmentEntryPoint.getClass();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Cloning with a ContextWrapper over this inflater and fragment gives every inflated view that context.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  public final void initComponentManager() {
    if (this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextReady is computed from the same super context that the wrapper was built from, and
      // only once.
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentManager;
    // On first attach componentManager is null, so the check passes. On a repeat attach, the
    // wrapper's Activity must equal the new one, or IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Double-checked locking on componentLock. The volatile field makes the single FragmentComponentManager built here
    // visible to every thread.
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
    // Passes the super factory through DefaultViewModelFactories.getFragmentFactory instead of returning it directly.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
