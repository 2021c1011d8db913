/*
 * Binds a status object and a selected flag onto two text views. The primary view shows the status
 * text, and the secondary view shows a date through setStatusDate. The selected flag switches the
 * text appearance and colour of both views. setVariable stores a value, raises its dirty bit and
 * requests a rebind; executeBindings then snapshots and clears the flags under the lock and runs
 * only the blocks whose masks match. The stored values live in the inherited mStatus and
 * mSelected, and the views in textPrimary and textSecondary.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.api.models.responses.Status;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Variable 50 sets the status (bit 1), variable 26 the selected flag (bit 2); bit 4 comes from invalidateAll()
 * and forces a full rebind.
 */
public final class StatusTextBinding extends StatusBaseBinding {

	// Bit flags of bindings that still have to be executed.
	public long mDirtyFlags = -1L;
	public StatusTextBinding(View root) {
		// The 3 slots are the root LinearLayoutCompat at index 0 and the two text views at 1 and
		// 2. No id map is needed, because all three are found by their layout tags.
		this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
	}
	private StatusTextBinding(View root, Object[] bindings) {
		super(null, root, (TextView) bindings[1], (TextView) bindings[2]);

		((LinearLayoutCompat) bindings[0]).setTag(null);
		this.textPrimary.setTag(null);
		this.textSecondary.setTag(null);
		// Stores this binding on the root view under the dataBinding id, so the binding can be
		// looked up from the view later.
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
		if (50 == variableId) {

			// The cast throws ClassCastException for a non-Status value. Null is accepted, and it
			// later leaves statusText null.
			mStatus = (Status) (Object) data;
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			notifyPropertyChanged(50);
			requestRebind();
		} else if (26 == variableId) {

			// A null Boolean is stored as is; executeBindings unboxes it with safeUnbox, which
			// turns null into false.
			mSelected = (Boolean) (Object) data;
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			notifyPropertyChanged(26);
			requestRebind();
		} else {
			// Unknown ids return false, telling the caller that this layout has no such variable.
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
			// Masks 5 and 6 both contain bit 4, so the first executeBindings() after construction runs both the
			// status and the selection blocks.
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Taking and clearing the flags under the lock means a setVariable that runs during
			// this pass raises its bit after the snapshot and triggers a further rebind, instead
			// of being lost.
			mDirtyFlags = 0;
		}
		final Status status = mStatus;
		final Boolean selected = mSelected;

		long flag16 = 0;
		String statusText = null;

		int statusSelectedViewTextColor = 0;
		int statusViewTextColor = 0;
		boolean statusSelected = false;

		// For example, after setVariable(50, s) only bit 1 is set, so mask 5 matches and mask 6
		// does not. Only the text and date update, and the appearance stays untouched.
		flag16 = dirtyFlags & 5;
		if (flag16 != 0) {

				if (status != null) {
						statusText = status.getStatus();
				}
		}

		flag16 = (dirtyFlags & 6);
		if (flag16 != 0) {

			statusSelected = safeUnbox(selected);
			if ((flag16 != 0)) {
				if (statusSelected) {
					dirtyFlags |= 0x10;
					dirtyFlags |= 0x40;
				}
				else {
					dirtyFlags |= 8;
					dirtyFlags |= 0x20;
				}
			}


				// Each colour is resolved against its own view. When selected, both views use
				// text_primary; otherwise both use text_hint.
				statusSelectedViewTextColor = statusSelected
						? getColorFromResource(textSecondary, R.color.text_primary)
						: getColorFromResource(textSecondary, R.color.text_hint);

				statusViewTextColor = statusSelected
						? getColorFromResource(textPrimary, R.color.text_primary)
						: getColorFromResource(textPrimary, R.color.text_hint);
		}

		if ((dirtyFlags & 6) != 0) {

				Intrinsics.checkNotNullParameter(textPrimary, "view");
				// When selected, the primary view gets MediumGreaterText and the secondary gets
				// SmallGreaterText; otherwise they get SmallGreaterText and SmallGreaterLightText.
				// The colour is set after each appearance, because a style's text colour would
				// otherwise replace it.
				textPrimary.setTextAppearance(
						statusSelected ? R.style.MediumGreaterText : R.style.SmallGreaterText);
			this.textPrimary.setTextColor(statusViewTextColor);

				Intrinsics.checkNotNullParameter(textSecondary, "view");
				textSecondary.setTextAppearance(
						statusSelected ? R.style.SmallGreaterText : R.style.SmallGreaterLightText);
			this.textSecondary.setTextColor(statusSelectedViewTextColor);
		}
		if ((dirtyFlags & 5) != 0) {

				// A null status clears the primary text and passes null on to setStatusDate.
				TextViewBindingAdapter.setText(textPrimary, statusText);
				BindingAdaptersKt.setStatusDate(textSecondary, status);
		}
	}



}
