/*
 * Binds a layout of a toolbar over a fragment container. Only the toolbar is handed up to
 * ToolbarBaseBinding; the container is mapped but not kept. The binding carries no data:
 * setVariable accepts id 65 but drops the view model, and executeBindings only clears the dirty
 * flags. As a result, invalidateAll and the rebind it requests change no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordEmptyViewModel;

public final class ToolbarFragmentBinding4 extends ToolbarBaseBinding {

	// Maps view ids of the layout to their index in the bindings array.
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.fragment_container, 2);
	}

	// Bit flags of bindings that still have to be executed.
	public long mDirtyFlags = -1L;
	public ToolbarFragmentBinding4(View root) {
		// Three slots: the root at 0, the toolbar at 1 and the fragment container at 2, as set in
		// sViewsWithIds.
		this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
	}
	private ToolbarFragmentBinding4(View root, Object[] bindings) {
		super(null, root, (ToolbarView) bindings[1]);

		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Raises a dirty bit and schedules a rebind, so hasPendingBindings reports true until the
		// first executeBindings runs.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object data) {
		boolean variableSet = true;
		if (65 == variableId) {

			// The cast still runs, so a value of another type throws ClassCastException. Otherwise
			// the local is discarded, nothing is dirtied, and returning true only tells the caller
			// that id 65 belongs to this layout.
			RemindPasswordEmptyViewModel viewModel = (RemindPasswordEmptyViewModel) data;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}


	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 is raised, but executeBindings() only clears the flags and updates no view.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}



}
