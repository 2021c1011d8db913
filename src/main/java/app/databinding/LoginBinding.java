/*
 * Holds the login form's views and the LoginViewModel2 they show: email and password inputs with
 * their error texts, the login and register buttons, and a progress bar. The constructor only
 * stores these references in parameter order, and viewModel starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import pl.com.lanlalix.mobile.app.login.viewmodel.LoginViewModel2;

public abstract class LoginBinding extends androidx.databinding.ViewDataBinding {
  public final TextInputEditText emailInput;

  public final TextView emailErrorText;

  public final MaterialButton loginButton;

  public final TextInputEditText passwordInput;

  public final TextView passwordErrorText;

  public final ProgressBar progressBar;

  public final MaterialButton registerButton;

  /**
   * Null until it is set elsewhere, so code that uses it must check for null first.
   */
  public LoginViewModel2 viewModel;

  public LoginBinding(Object _bindingComponent, View _root, TextInputEditText emailInput,
      MaterialButton loginButton, TextInputEditText passwordInput, ProgressBar progressBar,
      TextView emailErrorText, MaterialButton registerButton, TextView passwordErrorText) {
    // Reserves four ViewDataBinding local-field slots for values a subclass observes.
    super(_bindingComponent, _root, 4)
;    this.emailInput = emailInput;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.emailErrorText = emailErrorText;
    this.registerButton = registerButton;
    this.passwordErrorText = passwordErrorText;
  }
}
