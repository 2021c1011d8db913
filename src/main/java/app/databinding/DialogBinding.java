/*
 * Holds references to a dialog layout's four buttons, icon, title, message and container, plus the
 * SimpleDialogFragment whose data subclasses bind. Each subclass implements setDialogData and
 * decides how that fragment's data reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment;

public abstract class DialogBinding extends ViewDataBinding {

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView messageText;

    public final LinearLayout container;

    /**
     * Not final, so setDialogData implementations can store a different fragment after
     * construction.
     */
    public SimpleDialogFragment dialogData;

    public DialogBinding(Object _bindingComponent, View root,
                         MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, ImageView icon,
                         TextView title, TextView message, LinearLayout container)
    {
        // Passing 0 reserves no observable slots, so this base class watches no LiveData itself.
        super(_bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.icon = icon;
        this.titleText = title;
        this.messageText = message;
        this.container = container;
    }

    public abstract void setDialogData(SimpleDialogFragment dialogData);
}
