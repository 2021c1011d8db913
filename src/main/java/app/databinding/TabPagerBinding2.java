/*
 * Binds a screen with a TabLayout, a separator and a ViewPager2 in a ConstraintLayout, passing the
 * tabs and the pager to TabPagerBinding. Nothing is bound from data: the view model id is accepted
 * and its value discarded, and executeBindings only clears the flags so no binding stays pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeApiViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class TabPagerBinding2 extends TabPagerBinding {

    /**
     * Maps view ids to slots 1 to 3; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray SPARSE_INT_ARRAY_IDS;

    static {
        SPARSE_INT_ARRAY_IDS = new SparseIntArray();
        SPARSE_INT_ARRAY_IDS.put(R.id.tab_layout, 1);
        SPARSE_INT_ARRAY_IDS.put(R.id.separator, 2);
        SPARSE_INT_ARRAY_IDS.put(R.id.pager, 3);
    }

    public long dirtyFlags = -1L;

    public TabPagerBinding2(View root) {
        // 4 slots: the root plus the three views in the id map.
        this(root, mapBindings(null, root, 4, null, TabPagerBinding2.SPARSE_INT_ARRAY_IDS));
    }

    private TabPagerBinding2(View root, Object[] bindings) {
        // The pager (slot 3) is passed before the tabs (slot 1); the separator in slot 2 gets no
        // field.
        super(null, root, (ViewPager2) bindings[3], (TabLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks only a full rebind, for which there is nothing to write.
            dirtyFlags = 2L;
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
        boolean flag = false;
        if (65 == variableId) {
            // The layout declares the view model but binds nothing from it.
            HomeApiViewModel viewModel = (HomeApiViewModel) variable;
            // Reports the view model as handled even though nothing is stored or redrawn.
            flag = true;
        }
        return flag;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since there are no bound values.
            dirtyFlags = 0;
        }
    }

}
