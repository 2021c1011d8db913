/*
 * Linear RecyclerView layout manager whose two scroll checks always answer false.
 */
package pl.com.lanlalix.mobile.app.base.view;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager that refuses scrolling in both directions.
 */
public final class NonscrollableLinearLayoutManager extends LinearLayoutManager {

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    /**
     * Calls LinearLayoutManager(Context, orientation, reverseLayout) with a null context,
     * orientation 0 (LinearLayoutManager.HORIZONTAL) and no reversal.
     */
    protected NonscrollableLinearLayoutManager() {
        super(null, 0, false);
    }
}
