/*
 * Wires a BaseFragment subclass into a per-fragment component. generatedComponent creates its
 * FragmentComponentManager on first use, and the first attach caches a fragment-bound
 * ContextWrapper. getContext and the activity check in onAttach(Activity) rely on that cached
 * wrapper, while onGetLayoutInflater builds its own wrapper from the inflater. The injected flag
 * lets the component be fetched once per instance.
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

public abstract class NewPasswordRemindPasswordHiltFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  /**
   * Held per instance, so the lock serializes only creation of this fragment's manager.
   */
  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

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
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !isContextReady) {
      return null;
    }
    // Reached only with a non-null base context or an already cached wrapper, so the wrapper is
    // built from a real context.
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      NewPasswordRemindPasswordEntryPoint entryPoint = (NewPasswordRemindPasswordEntryPoint) generatedComponent();
      NewPasswordRemindPasswordFragment fragment = (NewPasswordRemindPasswordFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater's context tied to this fragment, so inflated
    // views see that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Built once: later calls, including on reattach, keep the first wrapper even if
      // super.getContext() has changed.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Compares the activity behind the cached wrapper with the new one, and any mismatch throws,
    // so a retained instance cannot move between activities.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      NewPasswordRemindPasswordEntryPoint entryPoint = (NewPasswordRemindPasswordEntryPoint) generatedComponent();
      NewPasswordRemindPasswordFragment fragment = (NewPasswordRemindPasswordFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base class's factory as the delegate for the wrapped factory returned here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
