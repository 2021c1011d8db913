/*
 * Shows one locker size option inflated from view_available_locker. applyLockerSize pushes the
 * size into the data binding and rebinds at once. select and deselect swap the icon, background,
 * and title and price colors between the chosen and unchosen looks. The size and style methods all
 * reach the views by casting the base class's binding to LockerSizeBindingImpl.
 */
package pl.com.lanlalix.mobile.app.send.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import app.databinding.LockerSizeBindingImpl;

import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public final class AvailableLockerView extends BaseLockerSizeView {
    public AvailableLockerView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_available_locker);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final void applyLockerSize(LockerSizeEnum lockerSize) {
        Intrinsics.checkNotNullParameter(lockerSize, "lockerSize");
        // The style methods cast the same binding to LockerSizeBindingImpl as well.
        LockerSizeBindingImpl dataBinding = (LockerSizeBindingImpl) getDataBinding();
        dataBinding.lockerSize = lockerSize;
        // Mark the locker size as changed and schedule a rebind.
        synchronized (dataBinding) {
            // The read-modify-write on dirtyFlags happens under the binding's lock, so it cannot
            // interleave with other code that locks the same binding.
            dataBinding.dirtyFlags |= 2L;
        }
        dataBinding.notifyPropertyChanged(33);
        // Runs the rebind now rather than on the next frame, so the new size is shown before this
        // method returns.
        dataBinding.executePendingBindings();
    }

    /**
     * deselect and select set the same four properties, so a property added to one must be added
     * to the other or its value will stick after toggling.
     */
    public final void deselect() {
        int textColor = ContextCompat.getColor(getContext(), R.color.color_aluminium);
        Drawable backgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.background_available_locker_unselected);
        Drawable iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_locker_not_selected);
        ((LockerSizeBindingImpl) getDataBinding()).icon.setImageDrawable(iconDrawable);
        ((LockerSizeBindingImpl) getDataBinding()).rootLayout.setBackground(backgroundDrawable);
        ((LockerSizeBindingImpl) getDataBinding()).lockerSizeView.titleView.setTextColor(textColor);
        ((LockerSizeBindingImpl) getDataBinding()).lockerSizeView.priceView.setTextColor(textColor);
    }

    public final void select() {
        int textColor = ContextCompat.getColor(getContext(), R.color.text_primary);
        Drawable backgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.background_available_locker);
        Drawable iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_locker_selected);
        ((LockerSizeBindingImpl) getDataBinding()).icon.setImageDrawable(iconDrawable);
        ((LockerSizeBindingImpl) getDataBinding()).rootLayout.setBackground(backgroundDrawable);
        ((LockerSizeBindingImpl) getDataBinding()).lockerSizeView.titleView.setTextColor(textColor);
        ((LockerSizeBindingImpl) getDataBinding()).lockerSizeView.priceView.setTextColor(textColor);
    }
}
