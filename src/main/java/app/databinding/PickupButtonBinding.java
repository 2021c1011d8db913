/*
 * Abstract base that holds a layout's action button and a PickupViewModel; the 0 passed to the
 * parent means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;

public abstract class PickupButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public PickupViewModel viewModel;

    public PickupButtonBinding(Object _bindingComponent, View localView, MaterialButton actionButton) {
        super(_bindingComponent, localView, 0);
        this.actionButton = actionButton;
    }
}
