/*
 * Abstract fragment base that connects the reopen-locker pickup fragment to Hilt: it wraps the
 * context and layout inflater, supplies a Hilt view-model factory and lazily builds a fragment
 * component. Both onAttach overloads build the context wrapper through ensureComponentManager and
 * then perform the entry-point lookup a single time, guarded by injected. The Activity overload
 * also checks that a wrapper from an earlier attach belongs to the same activity.
 * generatedComponent creates the FragmentComponentManager behind a double-checked lock.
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

public abstract class PickupReopenLockerFragmentBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
	/**
	 * Wrapper handed out by getContext; created on first attach and kept, so the fragment stays
	 * bound to that activity.
	 */
	public ContextWrapper componentManager;

	/**
	 * Holds the FragmentGetContextFix result; when true, getContext keeps returning the wrapper
	 * after the superclass context becomes null.
	 */
	public boolean contextBound;

	/**
	 * Built lazily under componentManagerLock; volatile so the unlocked check in
	 * generatedComponent sees a fully built manager.
	 */
	public volatile FragmentComponentManager generatedComponentManager;

	public final Object componentManagerLock = new Object();

	/**
	 * Makes the entry-point lookup run once even when both onAttach overloads execute.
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
			PickupReopenLockerFragmentEntryPoint entryPoint = (PickupReopenLockerFragmentEntryPoint) generatedComponent();
			// The cast throws ClassCastException unless this instance is a
			// PickupReopenLockerFragment.
			PickupReopenLockerFragment fragment = (PickupReopenLockerFragment) this;
			entryPoint.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	}

	/**
	 * Idempotent: once componentManager is set, neither the wrapper nor contextBound is
	 * recomputed.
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
		// Throws IllegalStateException if an earlier wrapper belongs to a different activity; the
		// first attach has none, so it passes.
		Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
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
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
