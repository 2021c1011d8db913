/*
 * Ties a progress bar and a content view to TipPaymentViewModel.paymentLoadingState.
 * executeBindings reads the LiveData, observes it as local field 0 and hands its unboxed value to
 * setVisibleOrHidden for both views. A later change comes back through onFieldChange, which marks
 * the binding dirty so the next pass repeats the update. setVariable replaces the view model, and
 * the constructor's invalidateAll() forces the first pass.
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
import pl.com.lanlalix.mobile.app.rating.viewmodel.TipPaymentViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class ToolbarProgressBinding extends ToolbarBinding6 {
    public static final SparseIntArray sIdToViewIdMap;
    static {
        sIdToViewIdMap = new SparseIntArray();
        // The toolbar and the fragments container are mapped by id to slots 3 and 4; the
        // constructor takes the root, progress bar and content view from slots 0 to 2.
        sIdToViewIdMap.put(R.id.toolbar, 3);
        sIdToViewIdMap.put(R.id.fragments_container, 4);
    }
    public final ProgressBar progressBar;

    public long mDirtyFlags;
    public ToolbarProgressBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sIdToViewIdMap));
    }
    private ToolbarProgressBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[2],
            (ToolbarView) bindings[3]
            );
        // Overwritten by invalidateAll() at the end of the constructor, leaving only bit 0x4.
        this.mDirtyFlags = -1;
        FrameLayout fragmentsContainer = (FrameLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.contentView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading state registered by updateLiveDataRegistration(0, ...) in executeBindings(); other ids are
        // ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelPaymentLoadingState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData viewModelGetPaymentLoadingStateMutableLiveData = null;
        Boolean viewModelMutableLiveDataValue = null;
        // These defaults apply when there is no view model or no value yet, giving data false.
        boolean data = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TipPaymentViewModel viewModel = this.viewModel;
        // Mask 0x7 runs the update on a LiveData change (0x1), a new view model (0x2) or a full
        // rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelGetPaymentLoadingStateMutableLiveData = viewModel.paymentLoadingState;
            }
            // Passing null when no view model is bound drops the observation of any earlier
            // LiveData.
            updateLiveDataRegistration(0, viewModelGetPaymentLoadingStateMutableLiveData);
            if (viewModelGetPaymentLoadingStateMutableLiveData != null) {
                viewModelMutableLiveDataValue = (Boolean) viewModelGetPaymentLoadingStateMutableLiveData.getValue();
            }
            // safeUnbox maps a null Boolean to false: no value yet gives false, and Boolean.TRUE
            // gives true.
            data = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMutableLiveDataValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views get the same boolean, so their visibility follows one value through
            // setVisibleOrHidden.
            BindingAdaptersKt.setVisibleOrHidden(this.progressBar, data, null);
            BindingAdaptersKt.setVisibleOrHidden(this.contentView, data, null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits instead of adding to them; 0x4 alone already matches the 0x7
            // mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private boolean onChangeViewModelPaymentLoadingState(androidx.lifecycle.LiveData PaymentLoadingState,
        int fieldId) {
        // The LiveData observer reports changes with fieldId 0, which marks bit 0x1, and returning
        // true lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // Only id 65 is handled; other ids return false.
        if (65 == variable) {
            this.viewModel = (TipPaymentViewModel) variableValue;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
