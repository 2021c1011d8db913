/*
 * Abstract data binding base holding two material buttons, a close image button, a progress bar
 * and three text views, plus a ShareToUserViewModel slot left for later assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.sharepackage.ShareToUserViewModel;

public abstract class SharePackageBinding3 extends ViewDataBinding {
   public ShareToUserViewModel viewModel;
   public final MaterialButton shareButton;
   public final ImageButton closeButton;
   public final MaterialButton copyButton;
   public final ProgressBar progressBar;
   public final TextView titleText;
   public final TextView messageText;
   public final TextView linkText;

   public SharePackageBinding3(Object components, View v, MaterialButton shareButton, ImageButton closeButton, MaterialButton copyButton, ProgressBar progressBar, TextView titleText, TextView messageText, TextView linkText) {
      // Three local field slots are reserved for observables a subclass registers; the views are
      // stored exactly as passed.
      super(components, v, 3);
      this.shareButton = shareButton;
      this.closeButton = closeButton;
      this.copyButton = copyButton;
      this.progressBar = progressBar;
      this.titleText = titleText;
      this.messageText = messageText;
      this.linkText = linkText;
   }
}
