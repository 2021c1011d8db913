/*
 * Declares the button, icon and title views of an action row for a concrete binding to fill in.
 * Passing 0 to ViewDataBinding means this layout registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final TextView titleView;

    public ActionBinding(Object _bindingComponent, View _root, MaterialButton actionButton, ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
