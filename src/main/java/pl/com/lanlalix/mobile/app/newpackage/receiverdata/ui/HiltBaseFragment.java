/*
 * Base fragment that ties BaseFragment to a Hilt fragment component. It gives out a context
 * wrapper in place of the host context, creates one FragmentComponentManager per fragment when
 * first needed, and sends view-model creation and layout inflation through Hilt's wrappers. Either
 * onAttach overload first builds the wrapper from the host context, then requests the component
 * once. The wrapper, the flag copied when it is built, and the component manager are shared by
 * getContext, inflation and injection.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui;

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
    * Volatile so the unlocked null check in provideValue sees a fully built manager even when
    * another thread created it; null until the first provideValue call.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   /**
    * Guards only the creation of generatedComponentManager; calls after that never take it.
    */
   public final Object componentManagerLock = new Object();
   /**
    * When true, getContext returns the wrapper even after the host context is gone, instead of
    * returning null.
    */
   public boolean componentInjected;
   /**
    * Makes the component request happen once per instance, even if both onAttach overloads run or
    * the fragment attaches again.
    */
   public boolean fragmentInjected = false;
   /**
    * Null until ensureComponentManager runs; onAttach(Activity) compares later activities against
    * it.
    */
   public ContextWrapper viewComponentManager;

   /**
    * Builds the context wrapper only once. Later calls keep the first wrapper even if the host
    * context has changed since. componentInjected keeps the result of
    * FragmentGetContextFix.isFragmentGetContextFixDisabled on the context seen at that first call.
    */
   public final void ensureComponentManager() {
      if (this.viewComponentManager == null) {
         // Uses super.getContext because this.getContext would call ensureComponentManager again
         // while the wrapper is still null and recurse without end.
         this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory, so view models obtained from this fragment go through
      // DefaultViewModelFactories.getFragmentFactory rather than the plain default factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object provideValue() {
      // The first check skips the lock once the manager exists; the second, inside the lock, keeps
      // two threads from each creating one.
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
      // Example: before any attach the host context is null and the flag is false, so null is
      // returned; with the flag true the old wrapper is returned instead.
      if (super.getContext() == null && !this.componentInjected) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.viewComponentManager;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone keeps the inflater's settings but points at a wrapper tied to this fragment, so
      // inflated views get that context.
      return inflater.cloneInContext((Context)(FragmentComponentManager.createContextWrapper(inflater, this)));
   }

   @Override
   public final void onAttach(Context context) {
      // super runs first so the host context exists when the wrapper is built.
      super.onAttach(context);
      this.ensureComponentManager();
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         // Builds the component for this fragment.
         ReceiverDataFragmentComponent component = (ReceiverDataFragmentComponent)this.provideValue();
         // This cast throws ClassCastException unless the subclass is ReceiverDataFragment.
         ReceiverDataFragment fragment = (ReceiverDataFragment)this;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // A first attach has no wrapper yet and passes; a later attach passes only if the wrapper's
      // activity is this same activity.
      if (this.viewComponentManager != null && FragmentComponentManager.findActivity(this.viewComponentManager) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // Throws with this message on a mismatch, before the wrapper or the injection flag is
      // touched.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         // Builds the component for this fragment.
         ReceiverDataFragmentComponent component = (ReceiverDataFragmentComponent)this.provideValue();
         ReceiverDataFragment fragment = (ReceiverDataFragment)this;
      }
   }
}
