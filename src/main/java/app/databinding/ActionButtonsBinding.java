/*
 * Holds typed references to a layout's icon, title, subtitle and two buttons, so subclasses and
 * callers reach these views directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public ActionButtonsBinding(View root, ImageView iconImage, TextView titleText, TextView subtitleText,
                                MaterialButton primaryButton, MaterialButton secondaryButton,
                                Object _bindingComponent)
    {
        // Passing 0 reserves no observable slots, so this base class never watches LiveData or
        // observables itself.
        super(_bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.titleText= titleText;
        this.subtitleText= subtitleText;
    }
}
