/*
 * Binds a dialog layout whose two buttons report clicks to a BtConnectViewModel. The constructor
 * maps the views, builds two callbacks that lead back into _internalCallbackOnClick, and calls
 * invalidateAll so the first executeBindings sets them as click handlers. The view model is read
 * only when a click arrives, so replacing it through setVariable needs no rebinding of the
 * handlers. dirtyFlags is read and changed only under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import callback.BindingCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import listener.ActionListener;

import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.bluetooth.viewmodel.BtConnectViewModel;
import pl.com.lanlalix.mobile.app.release.R;


public final class BluetoothDialogBinding extends BluetoothBinding implements ActionListener {
    public static final SparseIntArray idMap;
    public final BindingCallback firstCallback;
    public final BindingCallback secondCallback;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.horizontal_guideline, 3);
        sparseIntArray.put(R.id.dialog_image, 4);
        sparseIntArray.put(R.id.dialog_title, 5);
        sparseIntArray.put(R.id.dialog_subtitle, 6);
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        Unit trigger = Unit.INSTANCE;
        if (i != 1) {
            if (i == 2) {
                BtConnectViewModel btConnectViewModel2 = this.viewModel;
                if (btConnectViewModel2 != null) {
                    btConnectViewModel2.connectionState.postValue(trigger);
                }
            }
            return;
        }
        BtConnectViewModel btConnectViewModel3 = this.viewModel;
        if (btConnectViewModel3 != null) {
            btConnectViewModel3.progressState.postValue(trigger);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a bit set during this pass
            // is not lost; it stays set for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so the handlers are set on the first pass and after a
        // full invalidation, but not after setVariable alone.
        if ((j & 2) != 0) {
            BindingAdaptersKt.setOnClick(this.primaryButton, this.firstCallback);
            BindingAdaptersKt.setOnClick(this.secondaryButton, this.secondCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        if (65 != i) {
            return false;
        }
        this.viewModel = (BtConnectViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }

    public BluetoothDialogBinding(View view) {
        // mapBindings fills 7 slots: slots 0 to 2 hold the tagged views and slots 3 to 6 come from
        // the ids in idMap.
        this(view, mapBindings(null, view, 7, null, idMap));
    }

    private BluetoothDialogBinding(View view, Object[] bindings) {
        super(null, view, (LottieAnimationView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (MaterialButton) bindings[2], (ConstraintLayout) bindings[0], (MaterialButton) bindings[1]);
        // Mapped view that is not bound; cast to check its type.
        Guideline horizontalGuideline = (Guideline) bindings[3];
        // invalidateAll below replaces this with 2.
        this.dirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 2 matches the connectionState branch of _internalCallbackOnClick, and
        // secondCallback's id 1 matches the progressState branch.
        this.firstCallback = new BindingCallback(2, 6, this);
        this.secondCallback = new BindingCallback(1, 6, this);
        invalidateAll();
    }
}
