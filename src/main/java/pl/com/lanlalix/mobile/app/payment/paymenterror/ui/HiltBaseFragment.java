/*
 * Hilt setup for the payment error fragment, layered on BaseFragment. On the first onAttach,
 * through either overload, initComponentManager wraps the host context in a
 * FragmentComponentManager context wrapper, and getContext and onGetLayoutInflater hand out that
 * wrapper in place of the plain context. provideValue builds the FragmentComponentManager on
 * demand and returns its generated component, which onAttach casts to
 * PaymentErrorFragmentEntryPoint. The concrete subclass must be PaymentErrorFragment, because
 * onAttach casts this to it, and the view-model factory is wrapped by DefaultViewModelFactories.
 */
package pl.com.lanlalix.mobile.app.payment.paymenterror.ui;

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

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

import app.supplier.ValueProvider;

public abstract class HiltBaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ValueProvider {
   /**
    * Context wrapper built once by initComponentManager and returned by getContext; null until the
    * first onAttach, or a getContext call made while a host exists.
    */
   public ContextWrapper fragmentComponentManager;
   /**
    * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context; when true,
    * getContext keeps returning the wrapper even after super.getContext() becomes null.
    */
   public boolean injected;
   /**
    * This is volatile so the unlocked null check in provideValue never sees a
    * FragmentComponentManager that is only partly built.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock;
   /**
    * Shared by both onAttach overloads, so the entry-point step runs at most once per instance,
    * whichever overload comes first.
    */
   public boolean injectionDone;

   public HiltBaseFragment() {
      this.componentManagerLock = new Object();
      this.injectionDone = false;
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object provideValue() {
      if (this.generatedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no host and the flag above is false; otherwise it returns
      // the wrapper, building it first if needed.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.initComponentManager();
         return this.fragmentComponentManager;
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Runs after super.onAttach, so super.getContext() is already the new host when the wrapper
      // is built.
      this.initComponentManager();
      if (!this.injectionDone) {
         this.injectionDone = true;
         PaymentErrorFragmentEntryPoint entryPoint = (PaymentErrorFragmentEntryPoint) this.provideValue();
         PaymentErrorFragment fragment = (PaymentErrorFragment) this;
         entryPoint.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this fragment get a clone of the inflater, built over a ContextWrapper of
      // that inflater and this fragment, instead of the parent's inflater.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initComponentManager() {
      if (this.fragmentComponentManager == null) {
         // Reads super.getContext() instead of getContext(), because the getContext override calls
         // back into this method.
         this.fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.fragmentComponentManager;
      boolean sameContext;
      // sameContext is false only if a manager already exists and
      // FragmentComponentManager.findActivity of it is a different activity, meaning a second
      // attach to another activity.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // Fails with this message when sameContext is false, before any wrapper is rebuilt.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      if (!this.injectionDone) {
         this.injectionDone = true;
         PaymentErrorFragmentEntryPoint entryPoint = (PaymentErrorFragmentEntryPoint) this.provideValue();
         PaymentErrorFragment fragment = (PaymentErrorFragment) this;
         entryPoint.getClass();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is wrapped around the factory that BaseFragment's chain would
      // otherwise return.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
