/*
 * Binds a result layout whose action button, when clicked, disconnects the view model's Bluetooth
 * service and posts the locker DTO as JSON to the view model's lockerJson LiveData. setVariable
 * only stores the PickupViewModel, and the click reads it later, so no view shows its data.
 * executeBindings attaches the single throttled click handler on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothServiceImpl;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.viewmodel.SendHomeViewModel;

public final class SendResultBinding extends PickupActionBinding2 implements ActionListener {
    /**
     * Title, subtitle and image are found by id in slots 2 to 4; slot 1 is the action button and
     * slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final BindingCallback clickListener;
    /**
     * Bits: 1 viewModel set, 4 full rebind. Bit 1 alone leads to a pass that changes nothing,
     * since only bit 4 is checked.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.send_result_title, 2);
        viewIdIndexes.put(R.id.send_result_subtitle, 3);
        viewIdIndexes.put(R.id.imageView, 4);
    }

    public SendResultBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdIndexes));
    }

    // Receives the views mapped once from the layout.
    private SendResultBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new BindingCallback(1, 6, this);
        // Replaces the -1 set above with 4, so the first executeBindings() pass attaches the click handler.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Id 39 stores the view model, 65 is accepted without effect, and any other id returns
        // false. A value of another type throws ClassCastException.
        if (39 == variableId) {
            this.viewModel = (PickupViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(39);
            requestRebind();
        } else if (65 != variableId) {
            variableSet = false;
        } else {
            // Accepted, but not used by this layout.
            SendHomeViewModel sharedViewModel = (SendHomeViewModel) viewModel;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            BindingAdaptersKt.setOnClickThrottled(this.actionButton, this.clickListener);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId) {
        // sourceId is not read: the only callback uses id 1, and every id runs the same action.
        // Without a view model the click does nothing.
        PickupViewModel viewModel = this.viewModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            ((BluetoothServiceImpl) viewModel.bluetoothService).disconnect();
            // Gson serializes a null lockerDto as the text null. postValue may be called from any
            // thread, and the value reaches observers on the main thread.
            String lockerJson = viewModel.gson.toJson(viewModel.lockerDto);
            viewModel.lockerJson.postValue(lockerJson);
        }
    }
}
