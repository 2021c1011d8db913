/*
 * Shows a progress bar and a content view according to a view model's loading LiveData.
 * setVariable() stores the NewPackageViewModel. executeBindings() subscribes to its
 * getMutableLoading() LiveData at local index 0 and applies the unboxed value to both views.
 * onFieldChange() turns later emissions into a dirty bit and a rebind. Bits: 1 loading value
 * changed, 2 viewModel replaced, 4 full rebind.
 */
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

public final class ProgressToolbarBinding extends NewPackageToolbarBinding {

    /**
     * Maps ids of views that have no binding expressions to their mapBindings slots: toolbar to 3,
     * fragments container to 4.
     */
    public static final SparseIntArray sViewIds;

    static {
        final SparseIntArray viewIdsArray = new SparseIntArray();
        sViewIds = viewIdsArray;
        viewIdsArray.put(R.id.toolbar, 3);
        viewIdsArray.put(R.id.fragments_container, 4);
    }

    public final ProgressBar progressBar;

    // bit mask of the bindings that still have to be executed
    public long dirtyFlag = -1L;

    public ProgressToolbarBinding(final View view) {
        this(view, bindViews(view));
    }

    private static Object[] bindViews(View view) {
        // Five slots, 0 to 4; tagged views fill the lower slots and sViewIds supplies slots 3 and
        // 4.
        Object[] objects = androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewIds);
        return objects;
    }

    private ProgressToolbarBinding(View view, Object[] objects) {
        super(null, view, (View) objects[2], (ToolbarView) objects[3]);
        FrameLayout fragmentsContainer = (FrameLayout) objects[4];

        ConstraintLayout rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        progressBar = (ProgressBar) objects[1];
        progressBar.setTag(null);

        contentView.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the initial -1 with bit 4, so the first pass subscribes and sets visibility.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
            androidx.lifecycle.LiveData loadingLiveData = null;

            if (viewModel != null) {
                loadingLiveData = viewModel.getMutableLoading();
            }

            // Index 0 here must match the index onFieldChange() accepts for loading changes. loadingLiveData
            // is null when viewModel is unset.
            updateLiveDataRegistration(0, loadingLiveData);

            isVisible = androidx.databinding.ViewDataBinding.safeUnbox(
                    loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
        }

        // Both views take the same isVisible value.
        if (loadingFlag != 0) {
            BindingAdaptersKt.setVisibleOrHidden(progressBar, isVisible, null);
            BindingAdaptersKt.setVisibleOrHidden(contentView, isVisible, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlag != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlag = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final Object changeData, final int parameterType) {
        boolean handled = false;
        if (index != 0) {
            return false;
        }

        var field = (androidx.lifecycle.LiveData) changeData;
        if (parameterType == 0) {
            synchronized (this) {
                dirtyFlag |= 1L;
                handled = true;
            }
        }

        return handled;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object data) {
        if (65 == variableId) {
            viewModel = (NewPackageViewModel) data;
            synchronized (this) {
                dirtyFlag |= 2L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }
}
