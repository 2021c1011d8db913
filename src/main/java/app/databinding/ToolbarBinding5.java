/*
 * Abstract binding for a layout whose only mapped view is a ToolbarView, with a PickupViewModel
 * slot for subclasses.
 */
package app.databinding;

import android.view.View;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;

public abstract class ToolbarBinding5 extends androidx.databinding.ViewDataBinding {
    public final ToolbarView toolbar;
    public PickupViewModel viewModel;

    public ToolbarBinding5(Object obj, View view, ToolbarView viewVar) {
        // Reserves one observable slot.
        super(obj, view, 1);
        this.toolbar = viewVar;
    }
}
