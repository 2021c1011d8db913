/*
 * Binds a dialog layout whose views are found once through mapBindings(). Slot 0 is the root
 * container, slot 3 the buttons layout and slot 4 the content layout, and all three are handed to
 * the base binding. The dirty flags only record whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Maps the buttons, content and container layouts. Nothing is bound, so executeBindings() only clears flags.
 */
public final class DialogBinding2 extends ContainerBaseBinding {

    /**
     * Maps view ids to slots in the array that mapBindings() fills. Slot 0 holds the root view, so
     * five slots are allocated.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at the start, so the binding reads as pending until the first
     * executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.buttons_layout, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
    }

    public DialogBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private DialogBinding2(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[0]);
        View separatorView = (View) bindings[1];
        TextView textView = (TextView) bindings[2];
        // mapBindings() finds bound views by their tags, so the tag is cleared once the view has
        // been mapped.
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 1 and schedules the first pass.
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No LiveData or observable field is registered, so no change is ever reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }
}
