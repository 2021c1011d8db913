/*
 * Binds a screen with accept and cancel buttons to a NewPackageViewModel and a StatusViewModel
 * navigator. The constructor builds two BindingCallback objects that route clicks back to
 * _internalCallbackOnClick with a source id. The first executeBindings attaches them as throttled
 * click listeners. Accept forwards the navigator's live status to showPackageDetails, and cancel
 * posts Unit to the view model's navigateBackEvent. Both read the variables at click time, so
 * values set later through setVariable still take effect without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import app.ui.nav.StatusViewModel;

/**
 * Dirty bits: 0x1 viewModel, 0x2 navigator, 0x4 set by invalidateAll(). Only 0x4 leads to any view work in executeBindings().
 */
public final class ReadyToSendBinding2 extends PackageActionsBinding implements ActionListener {

    /**
     * Slots 3 to 5 hold the guideline, the title and the subtitle, which are views with ids but no
     * bound expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final BindingCallback mCallback5;
    public final BindingCallback mCallback4;

    static {
        sViewsWithIds.put(R.id.horizontal_guideline, 3);
        sViewsWithIds.put(R.id.ready_to_send_title, 4);
        sViewsWithIds.put(R.id.ready_to_send_subtitle, 5);
    }

    public ReadyToSendBinding2(View root) {
        this(root, bindViews(root));
    }

    private static Object[] bindViews(View root) {
        // Six slots: 0 root ConstraintLayout, 1 accept button, 2 cancel button, and 3 to 5 the
        // id-only views.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds);
        return bindings;
    }

    private ReadyToSendBinding2(View root, Object[] bindings) {
        super(root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], null);
        MaterialButton acceptButtonView = (MaterialButton) bindings[1];
        Guideline horizontalGuideline = (Guideline) bindings[3];
        TextView readyToSendSubtitle = (TextView) bindings[5];
        TextView readyToSendTitle = (TextView) bindings[4];
        this.acceptButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids pick the case in _internalCallbackOnClick: 1 for the accept button and 2 for the
        // cancel button.
        mCallback5 = new BindingCallback(2, 6, this);
        // Both callbacks must exist before invalidateAll, because the pass it requests hands them
        // to setOnClickThrottled.
        mCallback4 = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                NewPackageViewModel viewModel = this.viewModel;
                StatusViewModel navigator = this.navigator;
                // Both variables must be set. If either is null, or the live status LiveData is
                // null, the click is ignored. A null status value is still passed on to
                // showPackageDetails.
                if ((viewModel != null) && (navigator != null)) {
                    // read navigator.liveStatus
                    androidx.lifecycle.LiveData navigatorLiveStatus = navigator.liveStatus;
                    if (navigatorLiveStatus != null) {
                        // read viewModel.showPackageDetails(navigator.liveStatus.getValue())
                        viewModel.showPackageDetails((String) navigatorLiveStatus.getValue());
                    }
                }
                break;
            }
            case 2: {
                NewPackageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // setValue on this MutableLiveData must run on the main thread, which is where
                    // click callbacks arrive.
                    viewModel.navigateBackEvent.setValue(kotlin.Unit.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
        }
        // Listeners are attached only when 0x4 is pending, and only invalidateAll sets that bit. Setting
        // viewModel or navigator through setVariable sets 0x1 or 0x2 and leaves the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt.setOnClickThrottled(this.acceptButton, mCallback4);
            pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt.setOnClickThrottled(this.cancelButton, mCallback5);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 40 and 65 are the only ids accepted, and any other id returns false. A value of the
        // wrong type throws ClassCastException from the cast.
        if (40 == variableId) {
            this.viewModel = (NewPackageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(40);
            requestRebind();
        }
        else {
            if (65 != variableId) {
                return false;
            }
            this.navigator = (StatusViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
