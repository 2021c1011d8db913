/*
 * Builds the binding from the inflated root and then observes two LiveData values of
 * NotificationViewModel: the unread count and a loading flag. executeBindings registers each
 * LiveData under a local field id. When one of them emits, onFieldChange maps that id to its dirty
 * bit, so the next pass refreshes only the views that depend on it. The unread count sets the
 * empty text and chooses between the disabled and accent colours for the header card. The loading
 * flag shows or hides a LinearLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.notification.viewmodel.NotificationViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binds the notifications screen to NotificationViewModel. Dirty bits: 0x1 unreadCount changed,
 * 0x2 loading changed, 0x4 viewModel replaced, 0x8 set by invalidateAll() to refresh every view.
 */
public final class NotificationsBinding extends NotificationListBinding {
    /**
     * Slots 4 to 11 of the mapBindings array hold views that have ids but no bound expressions.
     * Slots 0 to 3 are the tagged bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit is set until invalidateAll() runs in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView2;

    static {
        sViewsWithIds.put(R.id.activity_title_layout, 4);
        sViewsWithIds.put(R.id.back_image_button, 5);
        sViewsWithIds.put(R.id.three_dot_image_button, 6);
        sViewsWithIds.put(R.id.activity_name_text_view, 7);
        sViewsWithIds.put(R.id.filter_list, 8);
        sViewsWithIds.put(R.id.notifications_swipe_refresh, 9);
        sViewsWithIds.put(R.id.notifications_recycler_view, 10);
        sViewsWithIds.put(R.id.empty_text, 11);
    }

    public NotificationsBinding(View root) {
        // 12 is the array size, covering slots 0 to 11 as the private constructor reads them.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private NotificationsBinding(View root, Object[] bindings) {
        // Each slot must hold the view type cast here, or construction throws ClassCastException.
        super(null, root, (ImageButton) bindings[5], (RecyclerView) bindings[8], (TextView) bindings[2], (CardView) bindings[1],
                (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[9], (ConstraintLayout) bindings[0],
                (ImageButton) bindings[6]);
        TextView activityNameTextView = (TextView) bindings[7];
        ConstraintLayout activityTitleLayout = (ConstraintLayout) bindings[4];
        ImageButton backImageButton = (ImageButton) bindings[5];
        TextView emptyTextView = (TextView) bindings[11];
        this.mboundView2 = (LinearLayout) bindings[3];
        // The bound views carry binding tags from inflation, and these are cleared once
        // mapBindings has found them.
        this.mboundView2.setTag(null);
        this.emptyText.setTag(null);
        this.headerCard.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under androidx.databinding.library.R.id.dataBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8. That bit falls inside both the 0xd and 0xe masks in executeBindings,
     * so one pass refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The view model is held in a plain field. Its LiveData are read and registered on the
        // next executeBindings, because bit 0x4 lies inside both the 0xd and the 0xe masks.
        if (65 == variableId) {
            this.viewModel = (NotificationViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the first argument to updateLiveDataRegistration in executeBindings: 0 for unreadCount, 1 for loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which tells the base class that a rebind is
     * needed. Any other id returns false and changes nothing.
     */
    private boolean onChangeViewModelUnreadCount(androidx.lifecycle.MutableLiveData ViewModelUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the unread-count handler, but it sets bit 0x2, which only the 0xe mask in
     * executeBindings reacts to.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String viewModelUnreadCountGetValue = null;
        NotificationViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGetValueViewModelLoadingGetValueBoolean = false;
        boolean viewModelUnreadCountGetValueEqualsZ = false;
        int viewModelUnreadCountGetValueEqualsZHeaderCardAndroidContextContextR_colorDisabledHeaderCardAndroidContextContextR_colorAccent = 0;

        // 0xf covers every input bit. The inner masks split the work into 0xd (count, view model,
        // full refresh) and 0xe (loading, view model, full refresh).
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.lifecycle.LiveData viewModelUnreadCount = null;
                if (viewModel != null) {
                    // read viewModel.unreadCount
                    viewModelUnreadCount = viewModel.getUnreadCount();
                }
                // Re-registering on each matching pass moves the observer to the current LiveData
                // when the view model is replaced. A null LiveData leaves slot 0 observing
                // nothing.
                updateLiveDataRegistration(0, viewModelUnreadCount);

                if (viewModelUnreadCount != null) {
                    // read viewModel.unreadCount.getValue()
                    viewModelUnreadCountGetValue = (String) viewModelUnreadCount.getValue();
                }

                // read viewModel.unreadCount.getValue().equals("0")
                viewModelUnreadCountGetValueEqualsZ = (viewModelUnreadCountGetValue) != null ? viewModelUnreadCountGetValue.equals("0") : false;
                // These branch bits go into the local copy only. Nothing later in executeBindings reads them.
                if(viewModelUnreadCountGetValueEqualsZ) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // read viewModel.unreadCount.getValue().equals("0") ? @color/disabled : @color/accent
                viewModelUnreadCountGetValueEqualsZHeaderCardAndroidContextContextR_colorDisabledHeaderCardAndroidContextContextR_colorAccent = androidx.databinding.ViewDataBinding.getColorFromResource(headerCard, viewModelUnreadCountGetValueEqualsZ ? R.color.disabled : R.color.accent);
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.LiveData viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGetValueViewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            }
        }
        // Outside mask 0xd the text is set to null but not applied, because the setText below also
        // requires 0xd.
        if ((dirtyFlags & 0xdL) != 0L) {
            if (viewModelUnreadCountGetValueEqualsZ) {
                viewModelUnreadCountGetValue = "0";
            }
        } else {
            viewModelUnreadCountGetValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdaptersKt.setVisible(this.mboundView2, viewModelLoadingGetValueViewModelLoadingGetValueBoolean, null);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Text and colour are written only when the count, view model or full-refresh bit is
            // pending, so a loading change alone leaves them untouched.
            TextViewBindingAdapter.setText(this.emptyText, viewModelUnreadCountGetValue);
            this.headerCard.setCardBackgroundColor(viewModelUnreadCountGetValueEqualsZHeaderCardAndroidContextContextR_colorDisabledHeaderCardAndroidContextContextR_colorAccent);
        }
    }
}
