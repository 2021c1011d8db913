package pl.com.lanlalix.mobile.app.send.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import compat.ColorResolver;
import compat.DrawableResolver;
import core.PermissionUtils;
import app.databinding.LockerSizeBindingImpl;
import databinding.ViewAvailableLockerBinding;

import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public final class AvailableLockerView extends BaseLockerSizeView {
    public AvailableLockerView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_available_locker);
        // Java requires the super constructor first, so the layout is already set before these
        // argument checks run.
        k9_2.g(context, "context");
        k9_2.g(attrs, "attrs");
    }

    @Override
    public final void applyLockerSize(LockerSizeEnum lockerSize) {
        k9_2.g(lockerSize, "lockerSize");
        // The same binding is cast to ViewAvailableLockerBinding in the style methods, so it must
        // be of both types.
        LockerSizeBindingImpl dataBinding = (LockerSizeBindingImpl) getDataBinding();
        dataBinding.lockerSize = lockerSize;
        // Mark the locker size as changed and schedule a rebind.
        synchronized (dataBinding) {
            // Or-ing keeps any dirty bits already set, and the lock keeps this read-modify-write
            // from losing a concurrent update.
            dataBinding.dirtyFlags |= 2L;
        }
        dataBinding.e(33);
        dataBinding.q();
    }

    /**
     * Mirror of applySelectedStyle. Both must update the same four views, or switching styles
     * leaves stale colours or drawables.
     */
    public final void applyUnselectedStyle() {
        Object lock = PermissionUtils.lock;
        // Colours and drawables are resolved from getContext() on every call, so the view must
        // have a context here.
        int textColor = ColorResolver.getColor(getContext(), R.color.color_aluminium);
        Drawable backgroundDrawable = DrawableResolver.getDrawable(getContext(), R.drawable.background_available_locker_unselected);
        Drawable iconDrawable = DrawableResolver.getDrawable(getContext(), R.drawable.ic_locker_not_selected);
        ((ViewAvailableLockerBinding) getDataBinding()).icon.setImageDrawable(iconDrawable);
        ((ViewAvailableLockerBinding) getDataBinding()).rootLayout.setBackground(backgroundDrawable);
        ((ViewAvailableLockerBinding) getDataBinding()).lockerSizeView.sizeLayout.setTextColor(textColor);
        ((ViewAvailableLockerBinding) getDataBinding()).lockerSizeView.lockerSize.setTextColor(textColor);
    }

    /**
     * Both size texts get the same colour, matching applyUnselectedStyle.
     */
    public final void applySelectedStyle() {
        Object lock = PermissionUtils.lock;
        int textColor = ColorResolver.getColor(getContext(), R.color.text_primary);
        Drawable backgroundDrawable = DrawableResolver.getDrawable(getContext(), R.drawable.background_available_locker);
        Drawable iconDrawable = DrawableResolver.getDrawable(getContext(), R.drawable.ic_locker_selected);
        ((ViewAvailableLockerBinding) getDataBinding()).icon.setImageDrawable(iconDrawable);
        ((ViewAvailableLockerBinding) getDataBinding()).rootLayout.setBackground(backgroundDrawable);
        ((ViewAvailableLockerBinding) getDataBinding()).lockerSizeView.sizeLayout.setTextColor(textColor);
        ((ViewAvailableLockerBinding) getDataBinding()).lockerSizeView.lockerSize.setTextColor(textColor);
    }
}
