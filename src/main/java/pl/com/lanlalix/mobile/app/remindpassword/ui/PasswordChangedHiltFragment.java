/*
 * Adds per-fragment dependency plumbing to a BaseFragment subclass. A FragmentComponentManager is
 * made lazily under a lock, and a ContextWrapper for this fragment is cached when the fragment
 * first attaches, which getContext hands out. onGetLayoutInflater clones the inflater onto its own
 * fragment-bound wrapper. Attach runs the component lookup once, guarded by injected, and
 * onAttach(Activity) rejects a reattach to a different activity.
 */
package pl.com.lanlalix.mobile.app.remindpassword.ui;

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

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public abstract class PasswordChangedHiltFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set once from FragmentGetContextFix when the wrapper is first built; while false, getContext
   * returns null whenever the base context is null.
   */
  public boolean isContextReady;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Every call after the first reuses the one manager built above.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !isContextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Set before the lookup, so the lookup is not repeated even if the other onAttach overload
    // also runs.
    if (!injected) {
      injected = true;
      PasswordChangedEntryPoint entryPoint = (PasswordChangedEntryPoint) generatedComponent();
      PasswordChangedFragment fragment = (PasswordChangedFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Example: attached to activity A, detached, then attached to activity B; the cached wrapper
    // still resolves to A, so this check throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      PasswordChangedEntryPoint entryPoint = (PasswordChangedEntryPoint) generatedComponent();
      PasswordChangedFragment fragment = (PasswordChangedFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels obtained without an explicit factory use the wrapped factory returned here, with
    // the base class's factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
