/*
 * Abstract fragment base that connects the pickup-end fragment to Hilt through a wrapped context,
 * a wrapped layout inflater, a Hilt view-model factory and a lazily built fragment component. Both
 * onAttach overloads call ensureComponentManager, which builds the context wrapper once from the
 * superclass context, then perform the entry-point lookup a single time, guarded by injected.
 * getContext returns that cached wrapper, and generatedComponent creates the
 * FragmentComponentManager behind a double-checked lock.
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

public abstract class PickupEndFragmentBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManager<Object> {
	/**
	 * Wrapper returned by getContext; built once and kept, so every later attach must come from
	 * the same activity.
	 */
	public ContextWrapper componentManager;

	/**
	 * Taken from FragmentGetContextFix: when true, getContext keeps returning the wrapper after
	 * the superclass context is gone.
	 */
	public boolean contextBound;

	/**
	 * Created lazily under componentManagerLock; volatile so the unlocked first check in
	 * generatedComponent is sound.
	 */
	public volatile FragmentComponentManager generatedComponentManager;

	public final Object componentManagerLock = new Object();

	/**
	 * Set on the first attach, so the entry-point lookup happens once even when both onAttach
	 * overloads run.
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
			PickupEndFragmentEntryPoint entryPoint = (PickupEndFragmentEntryPoint) generatedComponent();
			// The cast throws ClassCastException unless this instance is a PickupEndFragment.
			PickupEndFragment fragment = (PickupEndFragment) this;
			entryPoint.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	}

	/**
	 * Does nothing once componentManager is set, so the first attached context stays in the
	 * wrapper.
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
		// Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
		// activity; on the first attach no wrapper exists, so the check passes.
		Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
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
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
