/*
 * Abstract binding for a toggle row with a label, a switch, a frame, a hint and an icon. It also
 * declares two Runnable callbacks and a checked value that subclasses receive through abstract
 * setters. Three extra public setters forward to those abstract ones under other names, so callers
 * using either set of names reach the same implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
  public final TextView label;

  public final ConstraintLayout container;

  public final SwitchCompat toggleSwitch;

  public final FrameLayout frame;

  public final TextView hint;

  public final AppCompatImageView icon;

  public Runnable onCheckedOn;

  public Runnable onCheckedOff;

  public Boolean checked;

  public ToggleBinding(Object _bindingComponent, View _root, TextView label,
      ConstraintLayout container, SwitchCompat toggleSwitch, FrameLayout frame, TextView hint,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.container = container;
    this.toggleSwitch = toggleSwitch;
    this.frame = frame;
    this.hint = hint;
    this.icon = icon;
  }

  /**
   * Subclasses implement these three setters. Callers can also reach them through the forwarding
   * methods below.
   */
  public abstract void setOnCheckedOn(Runnable item);

  public abstract void setOnCheckedOff(Runnable item);

  public abstract void setChecked(Boolean item);

  /*
   * The names the package details binding sets them by: the hint and the icon open the info
   * (onCheckedOn), the frame toggles the option (onCheckedOff), and the switch shows the value.
   */
  public void setRestoreClickListener(Runnable item) {
    setOnCheckedOn(item);
  }

  public void setToggleClickListener(Runnable item) {
    setOnCheckedOff(item);
  }

  public void setSbAccessibility(Boolean item) {
    setChecked(item);
  }
}
