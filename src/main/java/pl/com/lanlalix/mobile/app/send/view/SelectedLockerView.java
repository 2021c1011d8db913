package pl.com.lanlalix.mobile.app.send.view;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import databinding.ViewSelectedLockerBinding;
import databinding.ViewSelectedLockerBindingImpl;

import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public final class SelectedLockerView extends BaseLockerSizeView {
    public SelectedLockerView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_selected_locker);
        // Runs after the super constructor has already used context and attrs to set the layout.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final void applyLockerSize(LockerSizeEnum lockerSize) {
        Intrinsics.checkNotNullParameter(lockerSize, "lockerSize");
        // The same binding is also cast to ViewSelectedLockerBinding below, so it must be of both
        // types.
        ViewSelectedLockerBindingImpl dataBinding = (ViewSelectedLockerBindingImpl) getDataBinding();
        dataBinding.lockerSize = lockerSize;
        // Mark the locker size as changed and schedule a rebind.
        synchronized (dataBinding) {
            // Or-ing under the binding's lock keeps other dirty bits and avoids losing a
            // concurrent update.
            dataBinding.dirtyFlags |= 2L;
        }
        dataBinding.notifyPropertyChanged(33);
        dataBinding.requestRebind();
        // The size texts are reset to text_primary on every size change, not only once.
        int textColor = ContextCompat.getColor(getContext(), R.color.text_primary);
        ((ViewSelectedLockerBinding) getDataBinding()).sizeInfoView.sizeLayout.setTextColor(textColor);
        ((ViewSelectedLockerBinding) getDataBinding()).sizeInfoView.lockerSize.setTextColor(textColor);
    }
}
