/*
 * Holds the rating dialog's star list, found in the inflated view by its id; the layout binds no
 * variables, so the only state is the dirty flag that invalidateAll sets and each pass clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding for dialog_rating: the list of rating stars.
 */
public final class DialogRatingBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The single entry puts the star list in slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;
    /** Bits: 1 a full rebind. */
    public long mDirtyFlags = -1L;

    public DialogRatingBinding(View root) {
        // Two slots cover the root and the list.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private DialogRatingBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the first pass is due only once the field is set; until then the flag
        // holds -1, with every bit set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** The layout binds no expressions to its views, so a pass only clears the dirty bits. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
