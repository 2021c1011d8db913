/*
 * Binds the package-list layout to an ArchiveSendViewModel using two LiveData flags, empty and
 * loading. The empty flag chooses between mboundView1 and the RecyclerView, and the loading flag
 * drives emptyView. Observers and setVariable() only set bits and request a rebind.
 * executeBindings() then takes the bits, reads only the LiveData whose masks match, registers
 * observers and updates the matching views. invalidateAll() in the constructor sets bit 8, and
 * every mask contains it, so the first pass updates every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.list.viewmodel.ArchiveSendViewModel;
import pl.com.lanlalix.mobile.app.list.viewmodel.BaseListViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PackageListBinding4 extends ListBinding {

    /**
     * Slots 4 to 7 hold views with no expressions. They are found by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 1 viewModel.empty, 2 viewModel.loading, 4 the view model itself, 8 set by invalidateAll(). Starts
     * at -1 so every bit counts as pending until invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * LinearLayout in slot 3, shown when viewModel.empty is true.
     */
    public final LinearLayout mboundView1;
    static {
        sViewsWithIds.put(R.id.package_list_swipe_refresh, 4);
        sViewsWithIds.put(R.id.animation_view, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
        sViewsWithIds.put(R.id.empty_state_card_view, 7);
    }

    public PackageListBinding4(View root) {
        // Requests an 8-entry slot array from the inflated root.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private PackageListBinding4(View root, Object[] bindings) {
        // Passes slots 1, 4, 2 and 0 to the base class as the list, swipe-refresh, empty and root
        // views. A wrong view type throws ClassCastException here.
        super(null, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[4], (View) bindings[2],
                (ConstraintLayout) bindings[0]);
        // views without bindings are still checked for their declared types
        ImageView animationView = (ImageView) bindings[5];
        CardView emptyStateCardView = (CardView) bindings[7];
        TextView emptyText = (TextView) bindings[6];
        this.mboundView1 = (LinearLayout) bindings[3];
        // Clears the tags that mapBindings() used to find the bound views.
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the androidx.databinding.library.R.id.dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Without this call no view would be set until some LiveData changed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 8. Every mask in executeBindings() includes 8, so the next pass
                // refreshes every view.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted. Other ids return false and change nothing.
        if (65 == variableId) {
            this.viewModel = (ArchiveSendViewModel) variable;
            synchronized(this) {
                // Bit 4 is in both masks 0xd and 0xe, so a new view model causes both LiveData
                // fields to be read and registered again.
                mDirtyFlags |= 4L;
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
        // Field 0 is viewModel.empty and 1 is viewModel.loading, matching the ids passed to updateLiveDataRegistration() in
        // executeBindings(). Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData ViewModelEmpty, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the bit. Both handlers return false for
        // anything else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so changes that arrive mid-pass are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyGetValueBoolean = false;
        BaseListViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGetValueBoolean = false;
        boolean viewModelEmptyGetValueNb = false;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd combines empty (1), the view model (4) and full refresh (8). For example, a
                // change to loading alone gives 2 & 0xd = 0, so this block is skipped.
                if((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.LiveData viewModelEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.empty;
                    }
                    // Slot 0 must match case 0 in onFieldChange().
                    updateLiveDataRegistration(0, viewModelEmpty);

                    // read viewModel.empty value
                    viewModelEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty != null ? (Boolean) viewModelEmpty.getValue() : null);
                    // The negated flag drives the RecyclerView. A missing value unboxes to false,
                    // so the list is shown and mboundView1 is hidden.
                    viewModelEmptyGetValueNb = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelEmptyGetValueBoolean);
            }
            // 0xe combines loading (2), the view model (4) and full refresh (8).
            if((dirtyFlags & 0xeL) != 0) {
                    androidx.lifecycle.LiveData viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateLiveDataRegistration(1, viewModelLoading);

                    // read viewModel.loading value
                    viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two views always receive opposite flags from the same read of empty.
            BindingAdaptersKt.setVisibleOrHidden(this.mboundView1, viewModelEmptyGetValueBoolean, null);
            BindingAdaptersKt.setVisibleOrHidden(this.recyclerView, viewModelEmptyGetValueNb, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // emptyView follows loading, and is updated only when the 0xe bits are set.
            BindingAdaptersKt.setVisibleOrHidden(this.emptyView, viewModelLoadingGetValueBoolean, (java.lang.Boolean) true);
        }
    }
}
