package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import model.PackageModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;

/**
 * Base holding two buttons plus package model and view model fields. Both fields start null until
 * assigned.
 */
public abstract class NewPackageBinding2 extends androidx.databinding.ViewDataBinding {
  public PackageModel mPackageModel;
  public NewPackageViewModel mViewModel;
  public final MaterialButton firstButton;
  public final MaterialButton secondButton;
  public NewPackageBinding2(Object _bindingComponent, View _root
      , MaterialButton firstButton, MaterialButton secondButton) {
    super(_bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
