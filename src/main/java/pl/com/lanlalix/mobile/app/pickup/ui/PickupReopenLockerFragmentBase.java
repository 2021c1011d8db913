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
 * Base class for PickupReopenLockerFragment. onAttach casts this to that class, so any other
 * subclass throws.
 */
public abstract class PickupReopenLockerFragmentBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ComponentHolder {
	public l_2 componentManager;

	public boolean contextBound;

	public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// The volatile field and second check give one manager even under concurrent calls.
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
		// Returns null before attach when no context was bound, so no manager is made around a
		// null context.
		if (super.getContext() == null && !contextBound) {
			return null;
		}
		ensureComponentManager();
		// Callers see the wrapping context, not the one the superclass holds.
		return componentManager;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		// Guards the cast so it runs on the first attach only.
		if (!injected) {
			injected = true;
			// The entry point has no members to inject; only the casts remain.
			PickupReopenLockerFragmentEntryPoint entryPoint = (PickupReopenLockerFragmentEntryPoint) generatedComponent();
			PickupReopenLockerFragment fragment = (PickupReopenLockerFragment) this;
			entryPoint.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return localInflater.cloneInContext(new l_2(localInflater, this));
	}

	public final void ensureComponentManager() {
		// Made once. contextBound is only computed here, from the context present at that moment.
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
		// True on a first attach, with the field still null, or on a re-attach to the same
		// activity. It is checked before ensureComponentManager sets the field.
		m1_2.d(context == null || dagger.hilt.android.internal.managers.g_2.c(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		if (!injected) {
			injected = true;
			// The entry point has no members to inject; only the casts remain.
			PickupReopenLockerFragmentEntryPoint entryPoint = (PickupReopenLockerFragmentEntryPoint) generatedComponent();
			PickupReopenLockerFragment fragment = (PickupReopenLockerFragment) this;
			entryPoint.getClass();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return o1_2.e(this, super.getDefaultViewModelProviderFactory());
	}
}
