/*
 * Binds a BaseFragment subclass to its own dependency component and context. The component manager
 * is created on first request with double-checked locking. The first attach caches a
 * ContextWrapper around the host context, which getContext returns, while the layout inflater gets
 * its own fragment-bound wrapper. Both onAttach overloads share the injected flag and the cached
 * wrapper, so repeated attach calls neither rebuild the wrapper nor repeat the lookup.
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

public abstract class RemindPasswordHiltFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * Written only inside the synchronized block and read outside it, which is why it is volatile.
   */
  public volatile FragmentComponentManager componentManager;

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
    // With isContextReady true the null check is bypassed, so the cached wrapper is returned even
    // when no base context exists.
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
    if (!injected) {
      injected = true;
      RemindPasswordEntryPoint entryPoint = (RemindPasswordEntryPoint) generatedComponent();
      RemindPasswordFragment fragment = (RemindPasswordFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflation through this fragment's inflater sees the wrapper, not the host's plain
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read after the wrapper is built, so the flag is fixed for the instance's lifetime.
      isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Runs before initComponentContext, so it compares against the wrapper from an earlier attach;
    // on the first attach there is none and the check passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      RemindPasswordEntryPoint entryPoint = (RemindPasswordEntryPoint) generatedComponent();
      RemindPasswordFragment fragment = (RemindPasswordFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
