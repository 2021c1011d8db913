/*
 * Holds a size layout, its nested LockerSizeBinding and the LockerSizeEnum value they show, which
 * stays null until it is assigned elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum;

public abstract class LockerSizeBinding4 extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout sizeLayout;

  public final LockerSizeBinding sizeInfoView;

  public LockerSizeEnum lockerSize;

  public LockerSizeBinding4(Object _bindingComponent, View _root, ConstraintLayout sizeLayout,
      LockerSizeBinding sizeInfoView) {
    // One ViewDataBinding local-field slot is reserved for an observed value.
    super(_bindingComponent, _root, 1)
;    this.sizeLayout = sizeLayout;
    this.sizeInfoView = sizeInfoView;
  }
}
