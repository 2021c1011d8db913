package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import listener.ActionListener;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothService;
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothServiceImpl;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupStepViewModel;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binds the pickup connection layout. The action button's click reaches _internalCallbackOnClick on this
 * object.
 */
public final class PickupConnectionBinding extends PickupButtonBinding implements ActionListener {
    /**
     * Maps layout view ids to slots of the bindings array. Slots 2 and 3 are the title and image
     * read in the constructor.
     */
    public static final SparseIntArray sIdToViewIdMap;
    static {
        sIdToViewIdMap = new SparseIntArray();
        sIdToViewIdMap.put(R.id.bt_connection_check_title, 2);
        sIdToViewIdMap.put(R.id.imageView, 3);
    }
    public final BindingCallback mCallback;
    public long mDirtyFlags;
    public PickupConnectionBinding(View root) {
        // The constructor reads slots 0 to 3 of the returned array: root, action button, title and
        // image.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sIdToViewIdMap));
    }
    private PickupConnectionBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1]
            );
        // This -1 is overwritten by invalidateAll() at the end of the constructor, which leaves only bit 0x4
        // set.
        this.mDirtyFlags = -1;
        TextView connectionCheckTitle = (TextView) bindings[2];
        ImageView imageView = (ImageView) bindings[3];
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This binding is the click target. _internalCallbackOnClick ignores the id it receives.
        this.mCallback = new BindingCallback(1, 6, this);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notifications never mark anything dirty
        // here.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so marks made while executeBindings() runs stay pending
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4, set by invalidateAll(), attaches the click listener. Setting the view model (0x1) does
        // not, because the click reads viewModel when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdaptersKt.setOnClick(this.actionButton, mCallback);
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
            // This assigns rather than ORs, so any bits already pending are replaced by 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // Variable 39 stores the view model and marks bit 0x1. Variable 65 is accepted but its
        // value is dropped, and any other id returns false.
        if (39 == variable) {
            this.viewModel = (PickupViewModel) variableValue;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(39);
            requestRebind();
        }
        else if (65 == variable) {
            PickupStepViewModel stepViewModel = (PickupStepViewModel) variableValue;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Stops the bluetooth service and publishes the serialized locker.
    @Override
    public void _internalCallbackOnClick(int callbackId) {
        // Read once into a local, so the null check and the calls below use the same reference.
        // With no view model the click does nothing.
        final PickupViewModel viewModel = this.viewModel;
        if (viewModel != null) {
                ((BluetoothServiceImpl) viewModel.bluetoothService).disconnect();
            String data = viewModel.gson.toJson(viewModel.lockerDto);
            viewModel.sendSuccessEvent.postValue(data);
        }
    }

}
