/*
 * Abstract binding for a locker selection layout with a confirm button, three available-locker
 * views and a status text. It also holds the locker-size view model that a subclass reads when it
 * binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.send.view.AvailableLockerView;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel;

public abstract class LockerSelectionBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final AvailableLockerView firstLocker;

  public final AvailableLockerView secondLocker;

  public final AvailableLockerView thirdLocker;

  public final TextView statusText;

  public LockerSizeViewModel viewModel;

  public LockerSelectionBinding(Object _bindingComponent, View _root,
      MaterialButton confirmButton, AvailableLockerView firstLocker,
      AvailableLockerView secondLocker, AvailableLockerView thirdLocker,
      TextView statusText) {
    // The 1 is the number of observable fields this layout tracks, so the framework reserves one
    // listener slot for the subclass to register.
    super(_bindingComponent, _root, 1);
    this.confirmButton = confirmButton;
    this.firstLocker = firstLocker;
    this.secondLocker = secondLocker;
    this.thirdLocker = thirdLocker;
    this.statusText = statusText;
  }
}
