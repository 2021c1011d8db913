/*
 * Binds a screen telling the user a parcel is too large, with a show-map button and a cancel
 * button handed to TwoButtonsBinding. Nothing is bound from data: setVariable accepts the two view
 * model ids and discards the values, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.common.parceltoolarge.ParcelTooLargeViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel;

public final class ParcelTooLargeBinding extends TwoButtonsBinding {

    /**
     * Maps view ids to slots 1 to 4; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray SPARSE_INT_ARRAY_IDS;

    static {
        SPARSE_INT_ARRAY_IDS = new SparseIntArray();
        SPARSE_INT_ARRAY_IDS.put(R.id.parcel_image_view, 1);
        SPARSE_INT_ARRAY_IDS.put(R.id.parcel_too_large_text_view, 2);
        SPARSE_INT_ARRAY_IDS.put(R.id.show_map_button, 3);
        SPARSE_INT_ARRAY_IDS.put(R.id.cancel_button, 4);
    }

    public long dirtyFlags = -1L;

    public ParcelTooLargeBinding(View root) {
        // 5 slots in all: the root and the four views in the id map.
        this(root, mapBindings(null, root, 5, null, ParcelTooLargeBinding.SPARSE_INT_ARRAY_IDS));
    }

    private ParcelTooLargeBinding(View root, Object[] bindings) {
        // The cancel button (slot 4) is passed before the show-map button (slot 3).
        super(null, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 only marks a full rebind. setVariable() sets no bits for either variable.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares both view models but binds nothing from them.
        if (65 == variableId) {
            // The cast throws for an object of the wrong type even though the value is not kept.
            ParcelTooLargeViewModel viewModel = (ParcelTooLargeViewModel) variable;
        } else {
            if (46 != variableId) {
                return false;
            }
            LockerSizeViewModel lockerSizeViewModel = (LockerSizeViewModel) variable;
        }
        // Both ids report as handled although neither changes the display.
        return true;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings returns false after this pass.
            dirtyFlags = 0;
        }
    }

}
