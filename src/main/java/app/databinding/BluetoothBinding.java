/*
 * Abstract data binding base that keeps final references to the views of one layout: an animation
 * view, two text views, two buttons and the root constraint layout. The constructor stores
 * whatever views a subclass hands it, and the view model slot stays open for later assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.bluetooth.viewmodel.BtConnectViewModel;

public abstract class BluetoothBinding extends ViewDataBinding {
   public BtConnectViewModel viewModel;
   public final LottieAnimationView animationView;
   public final TextView titleText;
   public final TextView messageText;
   public final MaterialButton primaryButton;
   public final ConstraintLayout rootLayout;
   public final MaterialButton secondaryButton;

   public BluetoothBinding(Object components, View v, LottieAnimationView animationView, TextView titleText, TextView messageText, MaterialButton primaryButton, ConstraintLayout rootLayout, MaterialButton secondaryButton) {
      // Zero local fields: this base observes nothing itself, so no listener slots are reserved.
      super(components, v, 0);
      this.animationView = animationView;
      this.titleText = titleText;
      this.messageText = messageText;
      this.primaryButton = primaryButton;
      this.rootLayout = rootLayout;
      this.secondaryButton = secondaryButton;
   }
}
