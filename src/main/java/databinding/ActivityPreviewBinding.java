/*
 * Looks up the preview screen's toolbar, tab strip and pager once, when the binding is built, and
 * keeps them as fields; the layout binds no data, so the dirty flag only records that a pass is
 * due, and each pass clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding for activity_preview: the toolbar, and the tabs over the pager of preview pages.
 */
public final class ActivityPreviewBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the three views take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    public final ToolbarView toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    /** Bits: 1 a full rebind. */
    public long mDirtyFlags = -1L;

    public ActivityPreviewBinding(View root) {
        // A count of 4 sizes the array for the root plus the three mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ActivityPreviewBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.toolbar = (ToolbarView) bindings[1];
        this.tabLayout = (TabLayout) bindings[2];
        this.pager = (ViewPager2) bindings[3];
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
            // Setting the flag makes hasPendingBindings report true until the next executeBindings
            // clears it.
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
