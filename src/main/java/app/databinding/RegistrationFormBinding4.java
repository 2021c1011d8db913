/*
 * Declares a single text-input form with a submit button and a progress bar, plus an
 * AddEmailViewModel variable for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailViewModel;

public abstract class RegistrationFormBinding4 extends ViewDataBinding {
    public final TextInputEditText textInput;
    public final TextInputLayout textInputLayout;
    public final MaterialButton submitButton;
    public final ProgressBar progressBar;

    public AddEmailViewModel viewModel;

    /**
     * The argument order (input, button, layout, progress bar) differs from the field order, so
     * callers must follow the parameter list.
     */
    public RegistrationFormBinding4(Object bindingComponent, View root, TextInputEditText textInput, MaterialButton submitButton, TextInputLayout textInputLayout, ProgressBar progressBar) {
        // 5 is the number of observable fields a concrete binding may register.
        super(bindingComponent, root, 5);
        this.textInput = textInput;
        this.submitButton = submitButton;
        this.textInputLayout = textInputLayout;
        this.progressBar = progressBar;
    }
}
