package pl.com.lanlalix.mobile.app.pickup.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.mlkit_vision_barcode.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o1_2;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.l_2;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Base class for PickupOpenLockerFragment. The cast in onAttach fails unless the subclass is
 * PickupOpenLockerFragment.
 */
public abstract class PickupOpenLockerFragmentBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ComponentHolder {
	public l_2 componentManager;

	public boolean contextBound;

	public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Lazy creation with double-checked locking; volatile makes the published manager visible
		// to other threads.
		if (generatedComponentManager == null) {
			synchronized (componentManagerLock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
				}
			}
		}
		return generatedComponentManager.b();
	}

	@Override
	public final Context getContext() {
		// With no superclass context and nothing bound yet, this returns null instead of building
		// a manager.
		if (super.getContext() == null && !contextBound) {
			return null;
		}
		ensureComponentManager();
		// Returns the wrapping context rather than the superclass context.
		return componentManager;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		// Ensures the entry-point cast runs only once across repeated attaches.
		if (!injected) {
			injected = true;
			// The entry point has no members to inject; only the casts remain.
			PickupOpenLockerFragmentEntryPoint entryPoint = (PickupOpenLockerFragmentEntryPoint) generatedComponent();
			PickupOpenLockerFragment fragment = (PickupOpenLockerFragment) this;
			entryPoint.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return localInflater.cloneInContext(new l_2(localInflater, this));
	}

	public final void ensureComponentManager() {
		// Built once. contextBound is set only here, so later contexts do not change it.
		if (componentManager == null) {
			Context context = super.getContext();
			componentManager = new l_2(context, this);
			contextBound = k1_2.n(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		l_2 context = componentManager;
		// Holds on the first attach, since the field is null, or when re-attached to the same
		// activity. The order matters: ensureComponentManager below would fill the field first.
		m1_2.d(context == null || dagger.hilt.android.internal.managers.g_2.c(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		if (!injected) {
			injected = true;
			// The entry point has no members to inject; only the casts remain.
			PickupOpenLockerFragmentEntryPoint entryPoint = (PickupOpenLockerFragmentEntryPoint) generatedComponent();
			PickupOpenLockerFragment fragment = (PickupOpenLockerFragment) this;
			entryPoint.getClass();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return o1_2.e(this, super.getDefaultViewModelProviderFactory());
	}
}
