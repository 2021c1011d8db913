/*
 * Base binding for a row with an icon, a label and a value, plus title, subtitle and icon resource
 * variables that a subclass binds into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final TextView valueView;

    public final ImageView iconView;

    public final TextView labelView;

    public String subtitleText;

    public String titleText;

    public Integer iconRes;

    /**
     * Unlike the other bindings here, the root view comes first and the data binding component
     * last.
     */
    public InfoRowBinding(
            View root,
            ImageView iconView,
            TextView valueView,
            TextView labelView,
            Object dataBindingComponent
    ) {
        // 0 means this base declares no observable fields to track.
        super(dataBindingComponent, root, 0);
        this.valueView = valueView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
