package pl.com.lanlalix.mobile.app.remindpassword.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.mlkit_vision_barcode.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o1_2;

import component.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Base for PasswordChangedFragment. onAttach casts this to it, so any other subclass throws
 * ClassCastException.
 */
public abstract class PasswordChangedHiltFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean isContextReady;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. volatile makes the unlocked read see a fully built manager, and the
    // inner check prevents a second one.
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
    // Null only when the host context is null and the ready flag is false. A wrapper already built
    // is returned after detach as well.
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
    // Both onAttach overloads can fire for one attach. The flag confines the entry-point lookup to
    // the first.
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
    // Views inflated here get a context wrapping this fragment rather than only the activity.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    // Built once from the first host context and reused by later attaches.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      isContextReady = k1_2.n(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on first attach or when the wrapper's activity equals the attaching one.
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    m1_2.d(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return o1_2.e(this, super.getDefaultViewModelProviderFactory());
  }
}
