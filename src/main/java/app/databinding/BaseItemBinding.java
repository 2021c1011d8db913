/*
 * Abstract data-binding base that holds an icon, title, subtitle and amount view plus an
 * assignable HolderModel, and passes obj and root to ViewDataBinding with zero observable fields
 * to track.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import holder.HolderModel;

public abstract class BaseItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView amountView;

    public HolderModel viewModel;

    /**
     * Parameters arrive as title, amount, icon, subtitle, which is not the field order, so
     * subclasses must pass views in this order.
     */
    public BaseItemBinding(
            final Object obj,
            final View root,
            final TextView title,
            final TextView amount,
            final ImageView icon,
            final TextView subtitle
    ) {
        super(obj, root, 0);
        this.titleView = title;
        this.amountView = amount;
        this.iconView = icon;
        this.subtitleView = subtitle;
    }
}
