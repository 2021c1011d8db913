/*
 * Wraps a LinearLayoutCompat root that holds one separator view. mapBindings() puts the root in
 * slot 0 and the separator in slot 1. The constructor hands the root to the base binding and
 * schedules the first pass. After construction, only flag 2 is ever set, and only variable id 63
 * is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * A container and a separator with no bound expressions, so executeBindings() only clears the flags that invalidateAll()
 * sets.
 */
public final class SeparatorBinding extends LinearLayoutBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at the start, so the binding reads as pending until a pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 1);
    }

    public SeparatorBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private SeparatorBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayoutCompat) bindings[0]);
        View view = (View) bindings[1];
        // Clears the tag that mapBindings() used to find the root layout.
        this.rootLayout.setTag(null);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 2 only marks a pass as pending, and that pass changes no view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 63 is reported as set, and any other id returns false.
        if (63 != variableId) {
            variableSet = false;
        } else {
            // The title variable is accepted but not bound to any view.
            String title = (String) (Object) variable;
        }
        return variableSet;
    }
}
