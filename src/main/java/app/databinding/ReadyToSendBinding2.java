package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import bindingres.BindingTags;
import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import app.ui.nav.StatusViewModel;

/**
 * Dirty bits: 0x1 viewModel, 0x2 navigator, 0x4 set by l(). Only 0x4 leads to any view work in f.
 */
public final class ReadyToSendBinding2 extends PackageActionsBinding implements ActionListener {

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
        Object[] bindings = androidx.databinding.i_2.n(root, 6, null, sViewsWithIds);
        MaterialButton acceptButtonView = (MaterialButton) bindings[1];
        Guideline horizontalGuideline = (Guideline) bindings[3];
        TextView readyToSendSubtitle = (TextView) bindings[5];
        TextView readyToSendTitle = (TextView) bindings[4];
        super(root, acceptButtonView, (MaterialButton) bindings[2], null);
        this.acceptButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Source ids pick the case in onClickCallback: 1 for the accept button and 2 for the
        // cancel button.
        mCallback5 = new BindingCallback(2, 6, this);
        mCallback4 = new BindingCallback(1, 6, this);
        l();
    }

    /**
     * Reads viewModel and navigator at click time, so replacing them later needs no new listeners.
     */
    @Override
    public final void onClickCallback(int sourceId) {
        switch(sourceId) {
            case 1: {
                NewPackageViewModel viewModel = this.viewModel;
                StatusViewModel navigator = this.navigator;
                // A click does nothing unless viewModel, navigator and navigator.liveStatus are
                // all non-null.
                if ((viewModel != null) && (navigator != null)) {
                    // read navigator.liveStatus
                    androidx.lifecycle.z_2 navigatorLiveStatus = navigator.liveStatus;
                    if (navigatorLiveStatus != null) {
                        // read viewModel.showPackageDetails(navigator.liveStatus.getValue())
                        viewModel.showPackageDetails((String) navigatorLiveStatus.d());
                    }
                }
                break;
            }
            case 2: {
                NewPackageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateBackEvent.j(ld.d_2.a);
                }
                break;
            }
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
        }
        // Listeners are attached only when 0x4 is pending, and only l sets that bit. Setting
        // viewModel or navigator through u sets 0x1 or 0x2 and leaves the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt.setOnClickThrottled(this.acceptButton, mCallback4);
            pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt.setOnClickThrottled(this.cancelButton, mCallback5);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        q();
    }

    /**
     * Variable id 40 stores the NewPackageViewModel and 65 the StatusViewModel navigator. Any
     * other id returns false.
     */
    @Override
    public final boolean u(int variableId, BaseViewModel variable)  {
        if (40 == variableId) {
            this.viewModel = (NewPackageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            e(40);
            q();
        }
        else {
            if (65 != variableId) {
                return false;
            }
            this.navigator = (StatusViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            e(65);
            q();
        }
        return true;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
