/*
 * Abstract binding for a pickup action layout with a button, an icon and title and subtitle texts.
 * It also keeps a pickup view model field for a subclass to read when binding. No observable
 * fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;

public abstract class PickupActionBinding2 extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public PickupViewModel viewModel;

  public PickupActionBinding2(Object _bindingComponent, View _root,
      MaterialButton actionButton, ImageView icon, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
