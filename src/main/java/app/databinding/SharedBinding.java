/*
 * Binding for a layout whose icon and text have ids but no bound expressions. Construction maps
 * three views, clears the root's binding tag and requests one pass. setVariable accepts every id
 * without storing anything, and no field is observed. The only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding with no bound expressions: only the root tag is cleared, and executeBindings just resets the flags.
 */
public final class SharedBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true from construction until the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shared_icon, 1);
        sViewsWithIds.put(R.id.shared_text, 2);
    }

    public SharedBinding(View root) {
        this(root, bindViews(root));
    }

    private static Object[] bindViews(View root) {
        // Three slots: 0 root layout, 1 icon and 2 text, using the indexes registered in
        // sViewsWithIds.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds);
        return bindings;
    }

    private SharedBinding(View root, Object[] bindings) {
        super(null, root);
        ImageView sharedIcon = (ImageView) bindings[1];
        TextView sharedText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets 0x1, so hasPendingBindings stays true until the next executeBindings clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and any value, so a caller setting a variable this layout lacks
        // never gets false back.
        boolean variableSet = true;
        return variableSet;
    }
}
