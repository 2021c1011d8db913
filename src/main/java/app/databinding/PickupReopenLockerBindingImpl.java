/*
 * Holds the three views of the reopen-locker screen and the pickup view model handed in as
 * variable 39. Mapping finds the views by id through sViewsWithIds. setVariable stores the model,
 * sets its dirty bit and schedules a rebind. executeBindings only clears the flags, so the bits
 * record no more than whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * No view of fragment_pickup_reopen_locker is bound to an expression; the view model is only kept. Bits: 1 view
 * model set, 2 full rebind.
 */
public final class PickupReopenLockerBindingImpl extends PickupReopenLockerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 3, slot 0 being the root; the constructor casts by these same
        // indexes.
        sViewsWithIds.put(R.id.progress_animation, 1);
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    public PickupReopenLockerBindingImpl(View root) {
        // 4 slots: the root plus the three id-mapped views.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private PickupReopenLockerBindingImpl(View root, Object[] bindings) {
        super(null, root, (LottieAnimationView) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 2 already marks everything as changed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (39 == variableId) {
            // A value of any other type under id 39 throws ClassCastException here.
            this.viewModel = (PickupViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(39);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
