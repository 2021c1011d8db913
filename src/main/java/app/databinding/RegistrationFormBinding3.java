/*
 * Abstract data binding base for a form layout: it holds a label, error and hint texts, a back
 * image button, a submit button, a text input with its layout and a progress bar, plus a view
 * model slot of type AddPhoneActivityViewModel that is not assigned here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.registration.viewmodel.AddPhoneActivityViewModel;

public abstract class RegistrationFormBinding3 extends ViewDataBinding {
   public AddPhoneActivityViewModel viewModel;
   public final TextView labelText;
   public final ImageButton backButton;
   public final TextView errorText;
   public final TextView hintText;
   public final MaterialButton submitButton;
  public final TextInputEditText inputField;
   public final TextInputLayout inputLayout;
   public final ProgressBar progressBar;

   public RegistrationFormBinding3(Object components, View v,  TextView labelText, ImageButton backButton, TextView errorText, TextView hintText, MaterialButton submitButton, TextInputEditText inputField, TextInputLayout inputLayout, ProgressBar progressBar) {
      // Five local field slots are reserved for the observables a subclass registers; the
      // constructor only stores the views.
      super(components, v, 5);
      this.labelText = labelText;
      this.backButton = backButton;
      this.errorText = errorText;
      this.hintText = hintText;
      this.submitButton = submitButton;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
      this.progressBar = progressBar;
   }
}
