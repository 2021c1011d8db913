package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.z_2;

import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;
import com.google.android.material.button.MaterialButton;

import app.tags.BindingTags;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.StateViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Confirmation screen that shows the "updated" or "added" phone number message, depending on the
 * view model's state data.
 */
public final class PhoneNumberBinding extends RegistrationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is state data changed, bit 2 is view model set (id 65), and bit 4 is a full rebind
     * from l(). Mask 7 covers all three, so any of them rewrites the message.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.imageView, 2);
        sViewsWithIds.put(R.ViewIds.confirm_button, 3);
    }

    public PhoneNumberBinding(View root) {
        // The slots are 0 root and 1 message view, with 2 and 3 looked up by id. The confirm
        // button at slot 3 is handed to the superclass.
        this(root, n(root, 4, null, sViewsWithIds));
    }

    private PhoneNumberBinding(View root, Object[] objArr) {
        super(null, root, (MaterialButton) objArr[3], (TextView) objArr[1]);
        ImageView imageView = (ImageView) objArr[2];
        this.messageView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        l();
    }

    @Override // androidx.databinding.i_2
    public final void f() {
        long dirty;
        String string;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StateViewModel stateViewModel = this.viewModel;
        if ((dirty & 7) != 0) {
            z_2 stateData = stateViewModel != null ? stateViewModel.stateData : null;
            // Index 0 pairs with localFieldId 0 in o(), which sets bit 1. Changing one requires
            // changing the other.
            v(0, stateData);
            boolean updated = s(stateData != null ? (Boolean) stateData.d() : null);
            if ((dirty & 7) != 0) {
                if (updated) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
            string = this.messageView.getResources().getString(updated ? R.string.phone_number_updated : R.string.phone_number_added);
        } else {
            // This null is never applied, because the text update below uses the same mask 7.
            string = null;
        }
        if ((7 & dirty) != 0) {
            x9_2.k(this.messageView, string);
        }
    }

    @Override // androidx.databinding.i_2
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.i_2
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        q();
    }

    @Override // androidx.databinding.i_2
    public final boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        c0_2 stateData = (c0_2) object;
        // Only field 0 of the state data marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.i_2
    public final boolean u(int i, BaseViewModel baseViewModel) {
        if (65 == i) {
            this.viewModel = (StateViewModel) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            e(65);
            q();
            return true;
        }
        return false;
    }
}
