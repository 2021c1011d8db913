package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import tags.BindingTags;

/**
 * Shows loading state from viewModel.loading. Bits: 1 loading value changed, 2 viewModel set, 4
 * full rebind. Mask 7 covers all three.
 */
public final class ProgressToolbarBinding extends NewPackageToolbarBinding {

    public static final SparseIntArray sViewIds;

    static {
        final SparseIntArray viewIdsArray = new SparseIntArray();
        sViewIds = viewIdsArray;
        // Slots 3 and 4 come from this map. Slot 0 is the root, 1 the progress bar and 2 the
        // content view, five in all.
        viewIdsArray.put(R.ViewIds.toolbar, 3);
        viewIdsArray.put(R.ViewIds.fragments_container, 4);
    }

    public final ProgressBar progressBar;

    // bit mask of the bindings that still have to be executed
    public long dirtyFlag = -1L;

    public ProgressToolbarBinding(final View view) {
        Object[] objects = androidx.databinding.i_2.n(view, 5, null, sViewIds);
        FrameLayout fragmentsContainer = (FrameLayout) objects[4];

        super(null, view, (View) objects[2], (ToolbarView) objects[3]);

        ConstraintLayout rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        progressBar = (ProgressBar) objects[1];
        progressBar.setTag(null);

        contentView.setTag(null);

        view.setTag(BindingTags.dataBinding, this);

        l();
    }

    @Override
    public final void f() {
        long currentDirty;
        boolean isVisible;
        NewPackageViewModel viewModel;

        synchronized (this) {
            currentDirty = dirtyFlag;
            dirtyFlag = 0L;
        }

        viewModel = this.viewModel;

        isVisible = false;
        long loadingFlag = currentDirty & 7L;

        if (loadingFlag != 0) {
            androidx.lifecycle.z_2 loadingLiveData = null;

            if (viewModel != null) {
                loadingLiveData = viewModel.loading;
            }

            // Index 0 here must match the index o() accepts for loading changes. loadingLiveData
            // is null when viewModel is unset.
            v(0, loadingLiveData);

            // A missing viewModel, LiveData or value all reach the conversion as null.
            isVisible = androidx.databinding.i_2.s(
                    loadingLiveData != null ? (Boolean) loadingLiveData.d() : null);
        }

        if (loadingFlag != 0) {
            BindingAdaptersKt.setVisibleOrHidden(progressBar, isVisible, null);
            BindingAdaptersKt.setVisibleOrHidden(contentView, isVisible, null);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlag != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlag = 4L;
        }
        q();
    }

    /**
     * Only index 0 with change kind 0 sets bit 1. Anything else returns false and leaves the flags
     * alone.
     */
    @Override
    public final boolean o(final int index, final int parameterType, final Object changeData) {
        boolean handled = false;
        if (index != 0) {
            return false;
        }

        var field = (androidx.lifecycle.z_2) changeData;
        if (parameterType == 0) {
            synchronized (this) {
                dirtyFlag |= 1L;
                handled = true;
            }
        }

        return handled;
    }

    /**
     * Id 65 sets bit 2, so the next pass reads the new viewModel's loading LiveData.
     */
    @Override
    public final boolean u(final int variableId, final BaseViewModel data) {
        if (65 == variableId) {
            viewModel = (NewPackageViewModel) data;
            synchronized (this) {
                dirtyFlag |= 2L;
            }
            e(65);
            q();
            return true;
        }
        return false;
    }
}
