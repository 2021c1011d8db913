/*
 * Binds a card row with a checkbox, a title and a subtitle to a SharedContact2 set through
 * setVariable. setVariable and invalidateAll set dirty bits and request a rebind. executeBindings
 * then copies and clears those bits under the lock, reads the contact's selected, name and phone
 * values, and pushes them into the three views. hasPendingBindings reports whether any bit is
 * still set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.library.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import contacts.SharedContact2;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.sharepackage.rv.ContactClickListener;

/**
 * Dirty bits: 0x1 viewModel, 0x4 full refresh from invalidateAll(). executeBindings works under mask 0x5.
 */
public final class CheckboxBinding extends CardItemBinding2 {
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces the value
     * with 0x4.
     */
    public long mDirtyFlags = -1L;

    public CheckboxBinding(View root) {
        // mapBindings fills a four-slot array from the root, which the private constructor reads
        // as 0 card, 1 checkbox, 2 title and 3 subtitle.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private CheckboxBinding(View root, Object[] bindings) {
        super(null, root, (CheckBox) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (CardView) bindings[0]);
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        // Tagging the root lets the binding be found again from its view. invalidateAll runs last,
        // so the pass it requests sees every field already assigned.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared inside the lock, so a setVariable that arrives during
        // the pass sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelPhone = null;
        boolean viewModelSelected = false;
        SharedContact2 viewModel = this.viewModel;

        // SharedContact fields are read once per pass. Changing name, phone or selected on the
        // same object sets no bit, so only setting it again through setVariable with id 19 refreshes the
        // row.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null contact the defaults stay in place: the checkbox is unchecked and
                // both texts are null.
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
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelected);
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelPhone);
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
        if (19 == variableId) {
            this.viewModel = (SharedContact2) (Object) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            requestRebind();
        }
        else {
            // Any id other than 19 and 9 returns false, telling the caller that this layout has no
            // such variable. A value of the wrong type for either accepted id throws
            // ClassCastException from the cast.
            if (9 != variableId) {
                return false;
            }
            ContactClickListener contactListener = (ContactClickListener) variable;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
