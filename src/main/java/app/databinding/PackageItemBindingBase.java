/*
 * Base for a list-item binding that holds an icon, title, date, status and price view, and keeps
 * the pickup and selected state in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pl.com.lanlalix.mobile.app.list.data.PackageDto;

public abstract class PackageItemBindingBase extends androidx.databinding.ViewDataBinding {

    public PackageDto.Pickup mPickup;
    public Boolean mSelected;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView priceView;
    public final ImageView iconView;

    public PackageItemBindingBase(View root, ImageView iconView, TextView titleView, TextView dateView, TextView statusView, TextView priceView, Object bindingComponent) {
        // Passes zero observed local fields to the parent binding.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.priceView = priceView;
        this.iconView = iconView;
    }
}
