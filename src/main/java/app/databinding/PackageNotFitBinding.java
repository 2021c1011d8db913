/*
 * Binds a two-button screen. Each button gets a throttled click listener that calls back into
 * _internalCallbackOnClick() with its source id through a BindingCallback. The left button posts
 * Unit to the send view model's liveData, and the right button posts Unit to the pickup view
 * model's openEvent. Each skips the post when its view model is null. The view models come in
 * through setVariable() and are read only at click time, while executeBindings() wires the
 * listeners only after invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import callback.BindingCallback;
import listener.ActionListener;
import kotlin.Unit;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.viewmodel.LiveDataHolderViewModel;

public final class PackageNotFitBinding extends TwoButtonBaseBinding implements ActionListener {

    /**
     * Only the title and image slots are listed here. Slots 1 and 2, the buttons, are filled by
     * mapBindings() from their binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at the start, and the constructor's invalidateAll() then replaces this
     * value with 4.
     */
    public long mDirtyFlags = -1L;
    public final BindingCallback callback59;
    public final BindingCallback callback58;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.package_not_fit_title, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }

    public PackageNotFitBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private PackageNotFitBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        ImageView imageView = (ImageView) bindings[4];
        TextView textView = (TextView) bindings[3];
        this.leftButton.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.rightButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids 1 (left) and 2 (right) must match the branches in _internalCallbackOnClick. Both callbacks
        // are created before invalidateAll() so the first executeBindings() can attach them.
        this.callback59 = new BindingCallback(2, 6, this);
        this.callback58 = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Unit.INSTANCE is the only value this method posts, so observers react to the event
        // itself rather than to its content.
        Unit unit = Unit.INSTANCE;
        // Any id other than 1 or 2 falls through and does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PickupViewModel pickupViewModel = this.mPickupViewModel;
                if (pickupViewModel != null) {
                    // postValue() delivers the value on the main thread, so a click handled on
                    // another thread still reaches observers.
                    pickupViewModel.openEvent.postValue(unit);
                }
            }
            return;
        }
        LiveDataHolderViewModel sendViewModel = this.mSendViewModel;
        if (sendViewModel != null) {
            sendViewModel.liveData.postValue(unit);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives during the pass
            // then sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 4, so the listeners are attached once per full rebind. They read the
        // view models at click time, so bits 1 and 2 need no view work.
        if ((4 & dirtyFlags) != 0) {
            BindingAdaptersKt.setOnClickThrottled(this.leftButton, this.callback58);
            BindingAdaptersKt.setOnClickThrottled(this.rightButton, this.callback59);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the view-model bits 1 and 2.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning the value instead of OR-ing it drops bits 1 and 2, which cause no view
            // work anyway.
            this.mDirtyFlags = 4;
        }
        // Schedules executeBindings() instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable 39 sets bit 1 and variable 65 sets bit 2. Neither bit is in the mask of executeBindings(), so
        // setting a view model updates no view.
        if (39 == variableId) {
            this.mPickupViewModel = (PickupViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(39);
            requestRebind();
        } else {
            if (65 != variableId) {
                // Returning false tells the caller that this layout has no variable with that id.
                return false;
            }
            this.mSendViewModel = (LiveDataHolderViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so field changes are never handled here.
        return false;
    }
}
