/*
 * Maps a locker list item's root, icon, name and selection-indicator views, and hands the icon and
 * name to the parent binding. It accepts a locker-size variable but never changes a view from
 * code, so its dirty flags only record whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

/**
 * Binds no values. executeBindings() only clears the flags, so no view is updated from code.
 */
public final class LockerItemBinding extends IconLabelBinding {
    /**
     * Slot 0 is the root layout and slots 1 to 3 are filled by id. Slot 3, the selection
     * indicator, is not passed to the parent.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.icon_image_view, 1);
        viewIdIndexes.put(R.id.name_text_view, 2);
        viewIdIndexes.put(R.id.selected_indicator_view, 3);
    }

    public LockerItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndexes));
    }

    // Receives the views mapped once from the layout.
    private LockerItemBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit ever set here, and executeBindings clears it without acting on
            // it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Only id 33 is accepted. A value that is not a LockerSizeEnum throws ClassCastException,
        // while null passes the cast.
        if (33 != variableId) {
            return false;
        }
        // Accepted, but not used by this layout.
        LockerSizeEnum lockerSize = (LockerSizeEnum) (Object) viewModel;
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
