/*
 * Shows the currently chosen locker size, inflated from view_selected_locker. applyLockerSize
 * binds the size, forces an immediate rebind, and then paints the size title and price in the
 * primary text color.
 */
package pl.com.lanlalix.mobile.app.send.view;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import app.databinding.LockerSizeBinding4;
import app.databinding.LockerSizeBinding5;

import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public final class SelectedLockerView extends BaseLockerSizeView {
    public SelectedLockerView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_selected_locker);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final void applyLockerSize(LockerSizeEnum lockerSize) {
        Intrinsics.checkNotNullParameter(lockerSize, "lockerSize");
        // The same binding is also cast to LockerSizeBinding4 below, so it must be of both
        // types.
        LockerSizeBinding5 dataBinding = (LockerSizeBinding5) getDataBinding();
        dataBinding.lockerSize = lockerSize;
        // Mark the locker size as changed and schedule a rebind.
        synchronized (dataBinding) {
            dataBinding.dirtyFlags |= 2L;
        }
        dataBinding.notifyPropertyChanged(33);
        // executePendingBindings runs the rebind synchronously instead of waiting for the next
        // frame.
        dataBinding.executePendingBindings();
        // The colors are written after executePendingBindings, so they are the last values this
        // call sets on those two text views.
        int textColor = ContextCompat.getColor(getContext(), R.color.text_primary);
        ((LockerSizeBinding4) getDataBinding()).sizeInfoView.titleView.setTextColor(textColor);
        ((LockerSizeBinding4) getDataBinding()).sizeInfoView.priceView.setTextColor(textColor);
    }
}
