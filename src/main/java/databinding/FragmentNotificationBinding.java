/*
 * Exposes the notification screen's root frame, swipe-to-refresh layout and list, and carries the
 * home view model. The model comes in through setSharedViewModel, which raises bit 1 and schedules
 * a pass; the layout binds no expressions, so a pass just clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeActivityViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding for fragment_notification: the notification list in its swipe-to-refresh layout. sharedViewModel
 * is the home screen's view model, set by the fragment before the first pass.
 */
public final class FragmentNotificationBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root frame, so the refresh layout and the list take slots 1 and 2.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.notification_list, 2);
    }

    public final FrameLayout rootLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView notificationList;
    protected HomeActivityViewModel mSharedViewModel;
    /** Bits: 1 sharedViewModel, 2 a full rebind. */
    public long mDirtyFlags = -1L;

    public FragmentNotificationBinding(View root) {
        // Three slots: the root and the two mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentNotificationBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.notificationList = (RecyclerView) bindings[2];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public HomeActivityViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    public void setSharedViewModel(HomeActivityViewModel sharedViewModel) {
        this.mSharedViewModel = sharedViewModel;
        synchronized (this) {
            // OR keeps the full-rebind bit if it is still pending; right after construction the
            // flags become 2 | 1 = 3.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted here, so within this class the view model is stored only through
        // setSharedViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
