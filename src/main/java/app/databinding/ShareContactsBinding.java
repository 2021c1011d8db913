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
import tags.BindingTags;

/**
 * Bits: 0x1 nextButtonMediator changed, 0x2 nextButtonEnabled changed, 0x4 viewModel replaced, 0x8
 * full rebind.
 */
public final class ShareContactsBinding extends ShareListBinding implements ActionListener {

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
        this(root, androidx.databinding.i_2.n(root, 8, null, sViewsWithIds));
    }
    private ShareContactsBinding(View root, Object[] bindings) {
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
        root.setTag(BindingTags.dataBinding, this);
        mCallback7 = new BindingCallback(1, 6, this);
        l();
    }


    /**
     * Only id 65 is accepted. Setting viewModel marks 0x4, which is in both the 0xd and 0xe masks,
     * so both values are read again.
     */
    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        boolean variableSet;
        if (65 == variableId) {
            viewModel = (SharedContactsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            e(65);
            q();
            variableSet = true;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void l() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * localFieldId 0 and 1 match the indices passed to v() in f(); only fieldId 0 marks a bit.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextButtonMediator((androidx.lifecycle.z_2) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.z_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonMediator(androidx.lifecycle.z_2 ViewModelNextButtonMediator, int fieldId) {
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
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.z_2 ViewModelNextButtonEnabled, int fieldId) {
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
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SharedContactsViewModel viewModel = this.viewModel;
        boolean viewModelNextButtonMediatorBoolean = false;
        boolean viewModelNextButtonEnabledBoolean = false;

        // Example: a change to nextButtonEnabled alone gives flags 0x2; 0x2 & 0xd is zero, so
        // submitButton keeps its enabled state and only progress bar visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                    androidx.lifecycle.z_2 viewModelNextButtonMediator = null;
                    if (viewModel != null) {
                        viewModelNextButtonMediator = viewModel.nextButtonMediator;
                    }
                    // A null viewModel gives a null mediator here, and the value read from it is
                    // then null too.
                    v(0, viewModelNextButtonMediator);
                    viewModelNextButtonMediatorBoolean = androidx.databinding.i_2.s(viewModelNextButtonMediator != null ? (Boolean) viewModelNextButtonMediator.d() : null);
                }
            if ((dirtyFlags & 0xeL) != 0L) {
                    androidx.lifecycle.z_2 viewModelNextButtonEnabled = null;
                    if (viewModel != null) {
                        viewModelNextButtonEnabled = viewModel.nextButtonEnabled;
                    }
                    v(1, viewModelNextButtonEnabled);
                    viewModelNextButtonEnabledBoolean = androidx.databinding.i_2.s(viewModelNextButtonEnabled != null ? (Boolean) viewModelNextButtonEnabled.d() : null);
                }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // submitButton's enabled state follows nextButtonMediator, while nextButtonEnabled
            // drives progressBar visibility below.
            this.submitButton.setEnabled(viewModelNextButtonMediatorBoolean);
        }
        // mCallback7 is final, so it is attached once, on a full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdaptersKt.setOnClickThrottled(this.submitButton, this.mCallback7);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdaptersKt.setVisibleOrHidden(this.progressBar, viewModelNextButtonEnabledBoolean, null);
        }
    }

    /**
     * sourceId is not read; a click calls cancelSharePackage on the current viewModel and does
     * nothing when viewModel is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        SharedContactsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.cancelSharePackage();
        }
    }
}
