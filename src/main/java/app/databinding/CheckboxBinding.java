package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;

import bindingres.BindingTags;
import compat.BindingCompat;
import contact.SharedContact;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.sharepackage.rv.ContactClickListener;

/**
 * Dirty bits: 0x1 viewModel, 0x4 full refresh from l(). f works under mask 0x5.
 */
public final class CheckboxBinding extends CardItemBinding2 {
    public long mDirtyFlags = -1L;

    public CheckboxBinding(View root) {
        // No id map is given, so all four views come from slots 0 to 3, matching the count of 4.
        Object[] bindings = androidx.databinding.i_2.n(root, 4, null, null);
        super(null, root, (CheckBox) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (CardView) bindings[0]);
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        l();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelPhone = null;
        boolean viewModelSelected = false;
        SharedContact viewModel = this.viewModel;

        // SharedContact fields are read once per pass. Changing name, phone or selected on the
        // same object sets no bit, so only setting it again through u with id 19 refreshes the
        // row.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null contact both texts become null and the checkbox is unchecked.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingCompat.setChecked(this.checkBox, viewModelSelected);
            x9_2.k(this.titleText, viewModelName);
            x9_2.k(this.subtitleText, viewModelPhone);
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

    @Override
    public final boolean u(int variableId, BaseViewModel variable)  {
        // Id 19 stores the SharedContact. The cast goes through Object, so any other type throws
        // ClassCastException at runtime.
        if (19 == variableId) {
            this.viewModel = (SharedContact) (Object) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            e(19);
            q();
        }
        else {
            if (9 != variableId) {
                return false;
            }
            ContactClickListener contactListener = (ContactClickListener) variable;
        }
        return true;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
