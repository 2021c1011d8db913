/*
 * Shows or hides a camera scanning screen's content layout and progress bar from two Boolean
 * LiveData on a BarcodeScannerViewModel. setVariable stores the model and marks bit 4,
 * onFieldChange marks bit 1 for loading or bit 2 for scanning, and invalidateAll marks bit 8.
 * executeBindings takes the bits and resets them to zero under the object's lock, then updates
 * only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.viewmodel.BarcodeScannerViewModel;

public final class CameraPreviewBinding extends SendCameraBinding {
    public long dirtyFlags;
    /**
     * Slots for views that carry an id but no binding tag: the toolbar goes to slot 3 and
     * previewView to slot 4. The constructor's casts show that slots 0 to 2 hold the root, the
     * content layout and the progress bar.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.previewView, 4);
    }

    public CameraPreviewBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdToIndex));
    }

    private CameraPreviewBinding(View view, Object[] mapBindings) {
        super(null, view, (PreviewView) mapBindings[4], (ProgressBar) mapBindings[2], (LinearLayout) mapBindings[1], (ToolbarView) mapBindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Mask 13 covers loading (1), a new model (4) and full invalidation (8), and 14 covers
     * scanning (2) with the same 4 and 8. For example, if only loading fires, j = 1: 1 & 13
     * updates the content layout, while 1 & 14 = 0 leaves the progress bar alone.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BarcodeScannerViewModel barcodeScanViewModel = this.viewModel;
        int i = 0;
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                LiveData loading = barcodeScanViewModel != null ? barcodeScanViewModel.loading : null;
                // This 0, and the 1 used for scanning, match the first argument checked in onFieldChange,
                // which sets bit 1 or bit 2 respectively.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null model, a null LiveData or a null value into false, so
                // with no model the content adapter receives false.
                z = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                z = false;
            }
            long j2 = j & 14;
            if (j2 != 0) {
                LiveData scanning = barcodeScanViewModel != null ? barcodeScanViewModel.scanning : null;
                updateLiveDataRegistration(1, scanning);
                boolean safeUnbox = ViewDataBinding.safeUnbox(scanning != null ? (Boolean) scanning.getValue() : null);
                if (j2 != 0) {
                    j |= safeUnbox ? 32L : 16L;
                }
                // The visibility passed to the progress bar stays 0 while scanning is true and
                // becomes 8 when it is false.
                if (!safeUnbox) {
                    i = 8;
                }
            }
        } else {
            z = false;
        }
        if ((j & 14) != 0) {
            this.progressBar.setVisibility(i);
        }
        if ((j & 13) != 0) {
            BindingAdaptersKt.setVisibleOrHidden(this.contentLayout, z, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Returning true makes the framework request a rebind. A change with any other field id, or
     * with a non-zero property id, returns false and marks nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        if (i == 0) {
            MutableLiveData observable = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                z = true;
            } else {
                z = false;
            }
            return z;
        } else if (i != 1) {
            return false;
        } else {
            MutableLiveData observable2 = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 65 is accepted. Marking bit 4 makes both masks match, so both LiveData
     * registrations are redone against the new model on the next rebind. Other ids return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object baseViewModel) {
        if (65 == i) {
            this.viewModel = (BarcodeScannerViewModel) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }
}
