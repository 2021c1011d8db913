/*
 * Binds the home screen layout, whose only dynamic value is the view model's isLoading LiveData,
 * which shows or hides the included progress overlay. The constructor maps six view slots,
 * attaches the overlay binding, then calls invalidateAll, which queues the first executeBindings
 * pass. Changes arrive through setViewModel or through onFieldChange for the observed LiveData,
 * and each sets a bit in mDirtyFlags before a rebind is requested. executeBindings then snapshots
 * and clears those bits under the lock and pushes only the affected values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeActivityViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class MainLayoutBinding extends HomeBaseBinding {
    public final EmptyStateBinding mProgressOverlay;
    /**
     * Bit 1 means isLoading changed, bit 2 means a new view model was set and bit 4 means a full
     * invalidation; any of them (mask 7) refreshes the overlay.
     */
    public long mDirtyFlags;
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public MainLayoutBinding(View view) {
        // Six slots: 0 is the root, 1 the included overlay, and 2 to 5 the views listed in
        // sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }

    private MainLayoutBinding(View view, Object[] objArr) {
        // Slots 3 and 4 are cast into locals but kept nowhere, so only the navigation view and the
        // toolbar reach the base class.
        super(null, view, (BottomNavigationView) objArr[5], (ToolbarView) objArr[2]);
        FrameLayout fragmentsContainer = (FrameLayout) objArr[3];
        View separator = (View) objArr[4];

        this.mDirtyFlags = -1L;
        this.mProgressOverlay = (EmptyStateBinding) objArr[1];
        if (this.mProgressOverlay != null) {
            setContainedBinding(this.mProgressOverlay);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        String[] includeNames = {"layout_progress_overlay"};
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The root at slot 0 includes layout_progress_overlay, whose binding is placed in slot 1.
        includedLayouts.setIncludes(0, includeNames, new int[]{1}, new int[]{R.layout.layout_progress_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bottom_menu_fragments_container, 3);
        sViewsWithIds.put(R.id.bottom_menu_separator, 4);
        sViewsWithIds.put(R.id.bottomNav, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isLoading;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeActivityViewModel homeActivityViewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            LiveData loadingData = homeActivityViewModel != null ? homeActivityViewModel.isLoading : null;
            // Local id 0 is the id onFieldChange receives for this LiveData, so the two must stay
            // equal.
            updateLiveDataRegistration(0, loadingData);
            // A missing view model or a null value unboxes to false, so the overlay is hidden.
            isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        } else {
            isLoading = false;
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdaptersKt.setVisible(this.mProgressOverlay.getRoot(), isLoading);
        }
        // Runs the overlay's own pending bindings on every pass, even when no bit of this binding
        // was set.
        executeBindingsOn(this.mProgressOverlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included overlay has changes.
        return this.mProgressOverlay.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.mProgressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0, the isLoading registration, is observed here.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mProgressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData loading, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        if (65 != i) {
            return false;
        }
        setViewModel((HomeActivityViewModel) baseViewModel);
        return true;
    }

    public void setViewModel(HomeActivityViewModel homeActivityViewModel) {
        this.viewModel = homeActivityViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }
}
