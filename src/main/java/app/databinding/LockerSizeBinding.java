/*
 * Holds the title, icon, detail and price views of a locker-size entry for a concrete subclass,
 * which binds them from a LockerSizeEnum.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public abstract class LockerSizeBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView detailView;
    public final TextView priceView;
    public LockerSizeEnum lockerSize;

    public LockerSizeBinding(Object _bindingComponent, View _root, TextView titleView, ImageView iconView, TextView detailView, TextView priceView) {
        // The 0 means the layout registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.detailView = detailView;
        this.priceView = priceView;
    }

    /**
     * The subclass stores the size and updates the four views from it.
     */
    public abstract void setLockerSize(LockerSizeEnum lockerSizeEnum);
}
