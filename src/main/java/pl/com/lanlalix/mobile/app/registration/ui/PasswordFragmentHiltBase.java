/*
 * Hilt base for PasswordFragment. It wraps the fragment's context with FragmentComponentManager
 * and builds one component manager on demand. On the first attach it casts the generated component
 * to RegistrationRouter rather than to a fragment entry point, once per instance. getContext and
 * both onAttach overloads share the wrapper made by initComponentManager; view-model creation goes
 * through DefaultViewModelFactories.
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

public abstract class PasswordFragmentHiltBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB>
    implements ValueProvider {

  /**
   * Created once by initComponentManager; a later detach leaves it in place.
   */
  public ContextWrapper componentManager;
  public final Object componentLock;
  public boolean contextReady;
  /**
   * Prevents a second RegistrationRouter lookup when both onAttach overloads run for one attach.
   */
  public boolean injected;
  public volatile FragmentComponentManager generatedComponentHolder;

  public PasswordFragmentHiltBase() {
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Null only when there is no super context and contextReady is false; otherwise the wrapper is
    // built if needed and returned.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    initComponentManager();
    return this.componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    // The super call may already have run onAttach(Activity) and set injected, making the block
    // below a no-op.
    super.onAttach(context);
    initComponentManager();
    if (!this.injected) {
      this.injected = true;
      RegistrationRouter registrationRouter = (RegistrationRouter) provideValue();
      PasswordFragment fragment = (PasswordFragment) this;
      // ClassCastException at the cast if the component is not a RegistrationRouter;
      // NullPointerException here if it is null.
      registrationRouter.getClass();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this clone get the ContextWrapper context built over the inflater and fragment.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  public final void initComponentManager() {
    if (this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured only on the first wrapper creation, from the same super context.
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentManager;
    // Allows the first attach, where the wrapper is null, and a reattach to the same Activity; a
    // different Activity throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!this.injected) {
      this.injected = true;
      RegistrationRouter registrationRouter = (RegistrationRouter) provideValue();
      PasswordFragment fragment = (PasswordFragment) this;
      registrationRouter.getClass();
    }
  }

  @Override
  public final Object provideValue() {
    // Double-checked locking over a volatile field yields a single shared FragmentComponentManager.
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
    // Returns the super factory passed through DefaultViewModelFactories.getFragmentFactory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
