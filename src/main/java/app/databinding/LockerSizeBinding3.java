/*
 * Declares an icon, a root layout and a nested LockerSizeBinding for an included layout, plus a
 * lockerSize variable for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public abstract class LockerSizeBinding3 extends ViewDataBinding {
    public final ImageView icon;
    public final LockerSizeBinding lockerSizeView;
    public final ConstraintLayout rootLayout;

    public LockerSizeEnum lockerSize;

    public LockerSizeBinding3(Object bindingComponent, View root, ImageView icon, ConstraintLayout rootLayout, LockerSizeBinding lockerSizeView) {
        // 1 is the count of observable fields this layout may register.
        super(bindingComponent, root, 1);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.lockerSizeView = lockerSizeView;
    }
}
