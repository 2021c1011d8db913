/*
 * Wraps a progress layout. mapBindings() fills slot 0 with the root container, slot 1 with the
 * progress bar and slot 2 with the text view, and the constructor passes these to the base binding
 * before it schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * A progress bar and a text view with no bound expressions. executeBindings() only clears the flags that invalidateAll()
 * sets.
 */
public final class ProgressTextBinding extends ProgressBinding {

    /**
     * Slot 0 is the root, so three slots are allocated.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at the start, so the binding reads as pending before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    public ProgressTextBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ProgressTextBinding(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        ((ConstraintLayout) this.containerLayout).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only flag 1, set by invalidateAll(), can be pending here, and executeBindings()
            // clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
