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
 * Base class for PickupEndFragment. The cast in onAttach throws unless the concrete fragment is a
 * PickupEndFragment.
 */
public abstract class PickupEndFragmentBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements ComponentHolder {
	public l_2 componentManager;

	public boolean contextBound;

	public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Created lazily under the lock; the volatile field lets later calls skip locking.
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
		// Before attach, with no bound context, null is returned rather than wrapping a null
		// context.
		if (super.getContext() == null && !contextBound) {
			return null;
		}
		ensureComponentManager();
		// Callers get the wrapping context, not the raw superclass one.
		return componentManager;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		// The flag limits the entry-point lookup to the first attach.
		if (!injected) {
			injected = true;
			// The entry point has no members to inject; only the casts remain.
			PickupEndFragmentEntryPoint entryPoint = (PickupEndFragmentEntryPoint) generatedComponent();
			PickupEndFragment fragment = (PickupEndFragment) this;
			entryPoint.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return localInflater.cloneInContext(new l_2(localInflater, this));
	}

	public final void ensureComponentManager() {
		// Created once. contextBound is computed only here, so it reflects the first context seen.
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
		// Passes on a first attach, while the field is still null, or on a re-attach to the same
		// activity. It must run before ensureComponentManager fills the field.
		m1_2.d(context == null || dagger.hilt.android.internal.managers.g_2.c(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		if (!injected) {
			injected = true;
			// The entry point has no members to inject; only the casts remain.
			PickupEndFragmentEntryPoint entryPoint = (PickupEndFragmentEntryPoint) generatedComponent();
			PickupEndFragment fragment = (PickupEndFragment) this;
			entryPoint.getClass();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return o1_2.e(this, super.getDefaultViewModelProviderFactory());
	}
}
