package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class AdditionalInfoBinding extends TitleBaseBinding {

	// Maps view ids of the layout to their index in the bindings array.
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.additional_information_label, 2);
		sViewsWithIds.put(R.id.tip_label, 3);
	}

	// Bit flags of bindings that still have to be executed.
	public long mDirtyFlags = -1L;
	public final ConstraintLayout rootLayout;
	public AdditionalInfoBinding(View root) {
		this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
	}
	/**
	 * Bindings array: index 0 is the root layout and 1 the title view; the ids mapped to 2 and 3
	 * are looked up but not kept in fields.
	 */
	private AdditionalInfoBinding(View root, Object[] bindings) {
		super(null, root, (TextView) bindings[1]);

		this.titleView.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object data) {
		boolean variableSet = true;
		if (5 == variableId) {

			// The value is cast through Object to String, so anything other than a String or null
			// for id 5 throws ClassCastException here.
			mText = (String) (Object) data;
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			notifyPropertyChanged(5);
			requestRebind();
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
			// Bit 2 marks a full rebind; executeBindings() tests mask 3, covering this bit and the text bit 1.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Flags are read and cleared under the lock, so a value set during this pass raises
			// new bits for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final String text = mText;
		// The layout is shown only for non-null text. With flags 1 and text null, the title is
		// cleared and the root layout hidden.
		final boolean textVisible = (dirtyFlags & 3) != 0 && text != null;

		if ((dirtyFlags & 3) != 0) {

				TextViewBindingAdapter.setText(titleView, text);
				BindingAdaptersKt.setVisibleOrHidden(rootLayout, textVisible, null);
		}
	}



	/** Public, so the parent binding can ask this included binding to rebind after setting its values. */
	@Override
	public void requestRebind() {
		super.requestRebind();
	}
}
