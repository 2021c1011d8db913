/*
 * Abstract data binding base for a layout with cancel, confirm and retry buttons; the constructor
 * stores the three MaterialButton views as final fields, and viewModel is a mutable
 * PickupViewModel field that starts null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;

public abstract class PickupActionBinding extends ViewDataBinding {
  public PickupViewModel viewModel;

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final MaterialButton retryButton;

  public PickupActionBinding(Object bindingComponent, View root,
      MaterialButton cancelButton, MaterialButton confirmButton, MaterialButton retryButton) {
    super(bindingComponent, root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.retryButton = retryButton;
  }
}
