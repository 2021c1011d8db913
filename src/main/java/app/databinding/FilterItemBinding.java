/*
 * Shows one FilterDto as a MaterialButton inside a ConstraintLayout. setVariable() stores the
 * filter and sets dirty bit 1, invalidateAll() replaces the flags with bit 2, and
 * executeBindings() acts when either bit is set. It then reads the filter's name and enabled state
 * and applies the button's text, text color and background tint. The dirty-flag word is the only
 * shared state, and the methods here read and write it under synchronized(this).
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.base.data.dto.FilterDto;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class FilterItemBinding extends FilterBinding {
    // Bits of the bindings waiting to be re-evaluated in executeBindings()
    public long mDirtyFlags = -1L;

    public FilterItemBinding(View root) {
        // mapBindings() fills two slots from the tagged layout: slot 0 is the ConstraintLayout
        // container and slot 1 is the button.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private FilterItemBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton)bindings[1], (ConstraintLayout)bindings[0]);
        MaterialButton button = (MaterialButton)bindings[1];
        ConstraintLayout container = (ConstraintLayout)bindings[0];
        // Clears the binding tags that mapBindings() used to locate these views.
        this.mButton.setTag(null);
        this.mContainer.setTag(null);
        // Registers this object under the data-binding tag on the root, which is where the library
        // looks up a view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirty bit 2 so the first executeBindings() pass applies the initial filter, even
        // while it is still null.
        this.invalidateAll();
    }

    /**
     * Only variable id 21 is handled. The value is typed
     * Object; a value that is not a FilterDto throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isHandled = true;
        if (21 == variableId) {
            this.mFilter = (FilterDto)(Object)value;
            synchronized(this) {
                // Bit 1 is part of mask 3 in executeBindings(), so the next pass re-reads the new
                // filter.
                this.mDirtyFlags |= 1;
            }

            this.notifyPropertyChanged(21);
            this.requestRebind();
        } else {
            isHandled = false;
        }

        return isHandled;
    }

    /**
     * There are no observable fields, so the button changes only when setVariable() sets a new filter.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object objBound, int flag) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FilterDto filterData = this.mFilter;
        int buttonBackgroundId = 0;
        int buttonTextColor = 0;
        boolean isFilterDataEventSelected = false;
        String filterName = null;
        // Mask 3 covers bit 1 (new filter) and bit 2 (invalidateAll), so every pass that has work
        // to do takes this branch.
        if ((localDirtyFlags & 3L) != 0L) {
            // With a null filter the name stays null and the selected flag stays false, so the
            // button text is cleared and the button gets the secondary colors.
            if (filterData != null) {
                filterName = filterData.getName();
                isFilterDataEventSelected = filterData.isEnabled();
            }

            if ((localDirtyFlags & 3L) != 0L) {
                if (isFilterDataEventSelected) {
                    localDirtyFlags |= 8L;
                    localDirtyFlags |= 32L;
                } else {
                    localDirtyFlags |= 4L;
                    localDirtyFlags |= 16L;
                }
            }

            // Example: an enabled filter gives primary_button_text here and
            // primary_button_background below; a disabled one gives secondary_button_text and
            // disabled_button.
            buttonTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.mButton, isFilterDataEventSelected ? R.color.primary_button_text : R.color.secondary_button_text);
            buttonBackgroundId = androidx.databinding.ViewDataBinding.getColorFromResource(this.mButton, isFilterDataEventSelected ? R.color.primary_button_background : R.color.disabled_button);
        }

        if ((localDirtyFlags & 3L) != 0L) {
            this.mButton.setTextColor(buttonTextColor);
            TextViewBindingAdapter.setText(this.mButton, filterName);
            // The tint is applied only when ViewDataBinding.getBuildSdkInt() is at least 21; otherwise the background stays
            // as laid out.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mButton.setBackgroundTintList(ColorStateList.valueOf(buttonBackgroundId));
            }
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings() zeroes the flags, and true again
            // after any setVariable() or invalidateAll().
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
