/*
 * Abstract data-binding base for a package list row: a title, a subtitle, an icon and a nested
 * CodeBinding for details, plus the text and colour values that a concrete binding reads. It
 * passes 1 to ViewDataBinding, so one local field id, 0, is available for an observable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PackageItemBinding extends ViewDataBinding  {

    public final TextView titleView;
    public final CodeBinding detailsView;
    public final ImageView iconView;
    public final TextView subtitleView;

    public String statusText;
    public String titleText;
    public Integer statusColor;
    public String subtitleText;
    public Integer textColor;

    public PackageItemBinding(Object bindingComponent, View rootView, TextView titleView, CodeBinding details, ImageView iconView, TextView subtitleView) {

        super(bindingComponent, rootView, 1);

        this.titleView = titleView;
        this.detailsView = details;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

}
