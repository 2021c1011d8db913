/*
 * Declares an abstract binding for a new-package screen that exposes a package-details button and
 * a confirm button, plus fields for a ready-to-send view model and a new-package view model.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import readytosend.ReadyToSendViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;

public abstract class NewPackageBinding2 extends androidx.databinding.ViewDataBinding {
  public ReadyToSendViewModel readyToSendViewModel;
  public NewPackageViewModel newPackageViewModel;
  public final MaterialButton packageDetailsButton;
  public final MaterialButton confirmButton;
  public NewPackageBinding2(Object _bindingComponent, View _root
      , MaterialButton firstButton, MaterialButton secondButton) {
    // Reserves one observable field slot for the subclass.
    super(_bindingComponent, _root, 1);
    this.packageDetailsButton = firstButton;
    this.confirmButton = secondButton;
  }
}
