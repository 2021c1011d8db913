/*
 * Declares an abstract binding for a layout that shows one selectable point's name, address,
 * hours, phone and distance in text views inside a constraint layout, with a SelectPointDto field
 * and an abstract setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;

public abstract class SelectPointBinding2 extends androidx.databinding.ViewDataBinding {
  public SelectPointDto mSelectPoint;
  public final TextView addressView;
  public final TextView hoursView;
  public final TextView phoneView;
  public final TextView distanceView;
  public final TextView nameView;
  public final ConstraintLayout root;
  /**
   * The parameters come in a different order from the fields (name and root first), so callers
   * must follow the parameter order.
   */
  public SelectPointBinding2(Object _bindingComponent, View _root
      , TextView nameView, ConstraintLayout root, TextView addressView, TextView hoursView,
      TextView phoneView, TextView distanceView) {
    super(_bindingComponent, _root, 0);
    this.addressView = addressView;
    this.hoursView = hoursView;
    this.phoneView = phoneView;
    this.distanceView = distanceView;
    this.nameView = nameView;
    this.root = root;
  }
  public abstract void setSelectPoint(SelectPointDto SelectPoint);
}
