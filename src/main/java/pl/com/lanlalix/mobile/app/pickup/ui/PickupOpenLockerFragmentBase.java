/*
 * Abstract fragment base that connects the open-locker pickup fragment to Hilt by supplying a
 * wrapped context, a wrapped layout inflater, a Hilt view-model factory and a lazily created
 * fragment component. Each onAttach overload first makes sure the context wrapper exists, then
 * performs the entry-point lookup once, guarded by injected. The wrapper is built from the first
 * attached context and reused afterwards, which the Activity overload enforces. generatedComponent
 * builds the FragmentComponentManager behind a double-checked lock.
 */
package pl.com.lanlalix.mobile.app.pickup.ui;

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

import dagger.hilt.internal.GeneratedComponentManager;

import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public abstract class PickupOpenLockerFragmentBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
	/**
	 * Cached wrapper returned by getContext; it is never replaced, so a later attach must share
	 * the first activity.
	 */
	public ContextWrapper componentManager;

	/**
	 * When true, as reported by FragmentGetContextFix, getContext still returns the wrapper after
	 * the superclass context becomes null.
	 */
	public boolean contextBound;

	/**
	 * Lazily created under componentManagerLock; volatile so the check made without the lock sees
	 * a complete instance.
	 */
	public volatile FragmentComponentManager generatedComponentManager;

	public final Object componentManagerLock = new Object();

	/**
	 * Guards the entry-point lookup so it happens once, whichever onAttach overload runs first.
	 */
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		if (generatedComponentManager == null) {
			synchronized (componentManagerLock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new FragmentComponentManager(this);
				}
			}
		}
		return generatedComponentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !contextBound) {
			return null;
		}
		ensureComponentManager();
		return componentManager;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		if (!injected) {
			injected = true;
			// The entry point has no members to inject; only the casts remain.
			PickupOpenLockerFragmentEntryPoint entryPoint = (PickupOpenLockerFragmentEntryPoint) generatedComponent();
			// The cast throws ClassCastException unless this instance is a
			// PickupOpenLockerFragment.
			PickupOpenLockerFragment fragment = (PickupOpenLockerFragment) this;
			entryPoint.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	}

	/**
	 * Builds the wrapper and reads the flag only while componentManager is null; later calls
	 * return at once.
	 */
	public final void ensureComponentManager() {
		if (componentManager == null) {
			Context context = super.getContext();
			componentManager = FragmentComponentManager.createContextWrapper(context, this);
			contextBound = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper context = componentManager;
		// Throws IllegalStateException when an existing wrapper points to another activity; a
		// first attach has no wrapper and passes.
		Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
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
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
