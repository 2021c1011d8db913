package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.i_2;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;

import bindingids.BindingTags;
import pl.com.lanlalix.mobile.app.base.api.models.responses.Status;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Variable 50 sets the status (bit 1), variable 26 the selected flag (bit 2); bit 4 comes from l()
 * and forces a full rebind.
 */
public final class StatusTextBinding extends StatusBaseBinding {

	// Bit flags of bindings that still have to be executed.
	public long mDirtyFlags = -1L;
	public StatusTextBinding(View root) {
		this(root, i_2.n(root, 3, null, null));
	}
	private StatusTextBinding(View root, Object[] bindings) {
		super(null, root, (TextView) bindings[1], (TextView) bindings[2]);

		((LinearLayoutCompat) bindings[0]).setTag(null);
		this.textPrimary.setTag(null);
		this.textSecondary.setTag(null);
		root.setTag(BindingTags.dataBinding, this);
		l();
	}

	@Override
	public final boolean o(int localFieldId, int fieldId, Object data) {
		return false;
	}

	@Override
	public final boolean u(int variableId, BaseViewModel data) {
		boolean variableSet = true;
		if (50 == variableId) {

			mStatus = (Status) (Object) data;
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			e(50);
			q();
		} else if (26 == variableId) {

			mSelected = (Boolean) (Object) data;
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			e(26);
			q();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean j() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}


	@Override
	public final void l() {
		synchronized (this) {
			// Masks 5 and 6 both contain bit 4, so the first f() after construction runs both the
			// status and the selection blocks.
			mDirtyFlags = 4;
		}
		q();
	}

	@Override
	public final void f() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final Status status = mStatus;
		final Boolean selected = mSelected;

		long flag16 = 0;
		String statusText = null;

		int statusSelectedViewTextColor = 0;
		int statusViewTextColor = 0;
		boolean statusSelected = false;

		// Mask 5 is the status bit 1 plus the full-rebind bit 4.
		flag16 = dirtyFlags & 5;
		if (flag16 != 0) {

				if (status != null) {
						statusText = status.getStatus();
				}
		}

		// Mask 6 is the selected bit 2 plus the full-rebind bit 4.
		flag16 = (dirtyFlags & 6);
		if (flag16 != 0) {

			statusSelected = s(selected);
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


				statusSelectedViewTextColor = statusSelected
						? i(textSecondary, R.color.text_primary)
						: i(textSecondary, R.color.text_hint);

				statusViewTextColor = statusSelected
						? i(textPrimary, R.color.text_primary)
						: i(textPrimary, R.color.text_hint);
		}

		if ((dirtyFlags & 6) != 0) {

				k9_2.g(textPrimary, "view");
				// The appearance goes first and the color after it, so the color set below wins
				// over any text color the style carries.
				textPrimary.setTextAppearance(
						statusSelected ? R.style.MediumGreaterText : R.style.SmallGreaterText);
			this.textPrimary.setTextColor(statusViewTextColor);

				k9_2.g(textSecondary, "view");
				textSecondary.setTextAppearance(
						statusSelected ? R.style.SmallGreaterText : R.style.SmallGreaterLightText);
			this.textSecondary.setTextColor(statusSelectedViewTextColor);
		}
		if ((dirtyFlags & 5) != 0) {

				x9_2.k(textPrimary, statusText);
				BindingAdaptersKt.setStatusDate(textSecondary, status);
		}
	}



}
