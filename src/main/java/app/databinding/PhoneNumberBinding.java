/*
 * Shows a confirmation message chosen by a StateViewModel's stateData LiveData: true selects
 * phone_number_updated, and false or missing selects phone_number_added. Setting the view model
 * marks bit 2, and a stateData change arrives through onFieldChange() as bit 1. Either of these,
 * or a full rebind, makes executeBindings() re-register stateData and rewrite messageView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.StateViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PhoneNumberBinding extends RegistrationBinding {
    /**
     * Gives slots 2 and 3 to the image and the confirm button, which carry no binding expression,
     * so the constructor can fetch them from the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is state data changed, bit 2 is view model set (id 65), and bit 4 is a full rebind
     * from invalidateAll(). Mask 7 covers all three, so any of them rewrites the message.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    public PhoneNumberBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private PhoneNumberBinding(View root, Object[] objArr) {
        // The confirm button (slot 3) and the message text (slot 1) go to the base binding. Slot 0
        // is the root layout.
        super(null, root, (MaterialButton) objArr[3], (TextView) objArr[1]);
        ImageView imageView = (ImageView) objArr[2];
        this.messageView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        String string;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StateViewModel stateViewModel = this.viewModel;
        if ((dirty & 7) != 0) {
            // A missing view model gives null, which also drops any stateData registered before.
            LiveData stateData = stateViewModel != null ? stateViewModel.stateData : null;
            // Index 0 pairs with localFieldId 0 in onFieldChange(), which sets bit 1. Changing one requires
            // changing the other.
            updateLiveDataRegistration(0, stateData);
            // Example: no view model, no value and false all unbox to false and give
            // phone_number_added. Only a stored true gives phone_number_updated.
            boolean updated = safeUnbox(stateData != null ? (Boolean) stateData.getValue() : null);
            if ((dirty & 7) != 0) {
                if (updated) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
            string = this.messageView.getResources().getString(updated ? R.string.phone_number_updated : R.string.phone_number_added);
        } else {
            string = null;
        }
        if ((7 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.messageView, string);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is ever registered. fieldId 0 is the value change a LiveData reports, and
        // returning true makes the library schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData stateData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // A value that is not a StateViewModel makes the cast throw ClassCastException. Other ids
        // return false.
        if (65 == i) {
            this.viewModel = (StateViewModel) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }
}
