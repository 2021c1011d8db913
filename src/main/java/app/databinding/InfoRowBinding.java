package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.i_2;

public abstract class InfoRowBinding extends i_2 {

    public final TextView valueView;

    public final ImageView iconView;

    public final TextView labelView;

    /**
     * These three values stay null until assigned.
     */
    public String subtitleText;

    public String titleText;

    public Integer iconRes;

    /**
     * Unlike the sibling bindings, dataBindingComponent comes last and iconView precedes
     * valueView. Callers must match this order.
     */
    public InfoRowBinding(
            View root,
            ImageView iconView,
            TextView valueView,
            TextView labelView,
            Object dataBindingComponent
    ) {
        super(0, root, dataBindingComponent);
        this.valueView = valueView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
