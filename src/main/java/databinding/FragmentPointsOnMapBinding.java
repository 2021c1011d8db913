/*
 * Finds the tab strip and the pager that holds the map and the list, and keeps them for the
 * fragment to connect; with no bound variables, invalidateAll only marks a pass as due and the
 * pass clears that mark.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding for fragment_points_on_map: the tabs over the pager that holds the map and the list.
 */
public final class FragmentPointsOnMapBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 follow the root in slot 0.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }

    public final TabLayout tabs;
    public final ViewPager2 pager;
    /** Bits: 1 a full rebind. */
    public long mDirtyFlags = -1L;

    public FragmentPointsOnMapBinding(View root) {
        // Three slots: root, tabs and pager.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentPointsOnMapBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tabs = (TabLayout) bindings[1];
        this.pager = (ViewPager2) bindings[2];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // True between invalidateAll and the next executeBindings, since after construction
            // only those two methods change the flag.
            return mDirtyFlags != 0;
        }
    }

    /** The layout binds no expressions to its views, so a pass only clears the dirty bits. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the same lock the readers take, so hasPendingBindings never sees a
            // partial write of the long.
            mDirtyFlags = 0L;
        }
    }
}
