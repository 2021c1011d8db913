/*
 * Holds the send summary screen's views and two view models, LockerSizeViewModel and
 * SendSummaryViewModel, which are both null until set elsewhere. The views are a toolbar binding,
 * a title, primary and secondary buttons, and a summary status binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.SendSummaryViewModel;

public abstract class SendBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final StatusInfoBinding summaryLayout;

  public final SelectPointBinding2 toolbarLayout;

  public final TextView titleText;

  public LockerSizeViewModel lockerSizeViewModel;

  public SendSummaryViewModel sendSummaryViewModel;

  /**
   * Parameter order differs from field order, with toolbarLayout first.
   */
  public SendBinding(Object _bindingComponent, View _root, SelectPointBinding2 toolbarLayout,
      ConstraintLayout rootLayout, MaterialButton primaryButton, MaterialButton secondaryButton,
      StatusInfoBinding summaryLayout, TextView titleText) {
    // Eight ViewDataBinding local-field slots are reserved for values a subclass observes.
    super(_bindingComponent, _root, 8)
;    this.toolbarLayout = toolbarLayout;
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.summaryLayout = summaryLayout;
    this.titleText = titleText;
  }
}
