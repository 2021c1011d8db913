package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.i_2;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract base holding an action button, an icon and a title. It declares no bindable variable,
 * so subclasses add their own.
 */
public abstract class ActionBinding extends i_2 {
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final TextView titleView;

    public ActionBinding(Object _bindingComponent, View _root, MaterialButton actionButton, ImageView iconView, TextView titleView) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
