/*
 * Abstract binding base for a pickup screen with final references to its title text and action
 * button and a view model slot for the subclass; the 1 passed up reserves one observable-field
 * slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;

public abstract class PickupBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton actionButton;

    public PickupViewModel viewModel;

    public final TextView titleText;

    public PickupBinding(Object component, View root, TextView titleText, MaterialButton actionButton) {
        super(component, root, 1);
        this.titleText = titleText;
        this.actionButton = actionButton;
    }
}
