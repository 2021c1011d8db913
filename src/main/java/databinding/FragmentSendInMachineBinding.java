/*
 * Finds the refresh layout and the list of parcels sent through a locker and exposes them as
 * fields; setVariable accepts no id, so the only state is the dirty flag, set by invalidateAll and
 * cleared by each pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding for fragment_send_in_machine: the list of parcels sent through a locker, in its swipe-to-refresh layout.
 */
public final class FragmentSendInMachineBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The refresh layout takes slot 1 and the list slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    /** Bits: 1 a full rebind. */
    public long mDirtyFlags = -1L;

    public FragmentSendInMachineBinding(View root) {
        // Three slots for the root and the two mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentSendInMachineBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass is scheduled only after both fields are assigned.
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
            // Replaces the initial -1 with the single full-rebind bit, which hasPendingBindings
            // then sees as nonzero.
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
