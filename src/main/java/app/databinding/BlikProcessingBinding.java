package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Bindings array layout: index 0 is the root ConstraintLayout, 2 the animation view and 4 the info
 * layout, both handed to the superclass; indices 1 and 3 are only mapped here.
 */
public final class BlikProcessingBinding extends ActionButtonBinding {

	// Maps view ids of the layout to their index in the bindings array.
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.horizontal_guideline, 1);
		sViewsWithIds.put(R.id.progress_animation, 2);
		sViewsWithIds.put(R.id.processing_type_title, 3);
		sViewsWithIds.put(R.id.blik_info_layout, 4);
	}

	// Bit flags of bindings that still have to be executed.
	public long mDirtyFlags = -1L;
	public BlikProcessingBinding(View root) {
		// The constructor below reads bindings[4], so the array must hold at least five slots.
		this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
	}
	private BlikProcessingBinding(View root, Object[] bindings) {
		super(null, root, (LinearLayout) bindings[4], (LottieAnimationView) bindings[2]);

		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object data) {
		// Every variable id is reported as accepted, but nothing is stored and no dirty bit is
		// set.
		return true;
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
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only clears the flags; no view is updated, so hasPendingBindings() turns false after this runs.
			mDirtyFlags = 0;
		}
	}


}
