/*
 * Binds a share-contacts screen: the submit button's enabled state follows the view model's
 * nextButtonMediator LiveData, the progress bar's visibility follows nextButtonEnabled, and a
 * click on the submit button calls cancelSharePackage. Setting the view model marks bit 0x4,
 * LiveData changes reach onFieldChange and mark 0x1 or 0x2, and invalidateAll sets 0x8.
 * executeBindings takes and clears these bits, re-registers the observers and refreshes only the
 * views the bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharedContactsViewModel;

public final class ShareContactsBinding extends ShareListBinding implements ActionListener {

    /**
     * Maps view ids to slots 3 to 7; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final MaterialButton submitButton;
    // listeners
    public final BindingCallback mCallback7;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.instructions_first_text_view, 4);
        sViewsWithIds.put(R.id.instructions_second_text_view, 5);
        sViewsWithIds.put(R.id.shared_contacts_recycler_view, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
    }

    public ShareContactsBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private ShareContactsBinding(View root, Object[] bindings) {
        // For the superclass, slot 2 is the progress bar, slot 6 the recycler view and slot 3 the
        // toolbar; slot 1, the submit button, is kept here.
        super(null, root
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[6]
            , (ToolbarView) bindings[3]
            );
        LinearLayout buttonLayout = (LinearLayout) bindings[7];
        TextView firstInstructionsView = (TextView) bindings[4];
        TextView secondInstructionsView = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton = (MaterialButton) bindings[1];
        this.submitButton.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once and attached to submitButton only when executeBindings sees the full-rebind
        // bit 0x8.
        mCallback7 = new BindingCallback(1, 6, this);
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 65 is accepted: it stores the view model, marks 0x4 and requests a rebind, so
        // the next pass re-reads both LiveData fields.
        if (65 == variableId) {
            viewModel = (SharedContactsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops pending partial bits; 0x8 is part of every mask
                // executeBindings tests, so no update is missed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * localFieldId 0 and 1 match the indices passed to updateLiveDataRegistration() in executeBindings(); only fieldId 0 marks a bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextButtonMediator((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonMediator(androidx.lifecycle.LiveData ViewModelNextButtonMediator, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.LiveData ViewModelNextButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together lets a LiveData change during this pass mark
            // a bit for another pass.
            mDirtyFlags = 0L;
        }
        SharedContactsViewModel viewModel = this.viewModel;
        boolean viewModelNextButtonMediatorBoolean = false;
        boolean viewModelNextButtonEnabledBoolean = false;

        // 0xd is 0x1|0x4|0x8 (mediator changed, new view model, full rebind) and 0xe is
        // 0x2|0x4|0x8. Setting the view model (0x4) passes both inner tests, while a lone mediator
        // change (0x1) passes only 0xd.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                    androidx.lifecycle.LiveData viewModelNextButtonMediator = null;
                    if (viewModel != null) {
                        viewModelNextButtonMediator = viewModel.nextButtonMediator;
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when there is
                    // none, so later emissions call onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelNextButtonMediator);
                    // A null view model, a null LiveData or a null value all unbox to false, which
                    // disables the button.
                    viewModelNextButtonMediatorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonMediator != null ? (Boolean) viewModelNextButtonMediator.getValue() : null);
                }
            if ((dirtyFlags & 0xeL) != 0L) {
                    androidx.lifecycle.LiveData viewModelNextButtonEnabled = null;
                    if (viewModel != null) {
                        viewModelNextButtonEnabled = viewModel.nextButtonEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelNextButtonEnabled);
                    viewModelNextButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabled != null ? (Boolean) viewModelNextButtonEnabled.getValue() : null);
                }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // For example, if only 0x1 is set this runs and the progress bar branch is skipped, so
            // the bar's visibility is untouched even though viewModelNextButtonEnabledBoolean is
            // still false.
            this.submitButton.setEnabled(viewModelNextButtonMediatorBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdaptersKt.setOnClickThrottled(this.submitButton, this.mCallback7);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdaptersKt.setVisibleOrHidden(this.progressBar, viewModelNextButtonEnabledBoolean, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads the view model at click time; with none set, the click does nothing.
        SharedContactsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.cancelSharePackage();
        }
    }
}
