/*
 * Holds, as public fields, the views of an alias entry form (a header, an input layout and its
 * field, clear and submit buttons, hint, error and counter texts, and a progress bar) for a data
 * binding subclass to fill. The constructor stores each view it is given, while viewModel stays
 * null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.alias.viewmodel.AliasViewModel;

public abstract class BaseAliasFormBinding extends androidx.databinding.ViewDataBinding {

    public final TextView headerText;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputField;
    public final ImageButton clearButton;
    public final MaterialButton submitButton;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView counterText;
    public final ProgressBar progressBar;
    public AliasViewModel viewModel;

    public BaseAliasFormBinding(Object component, View root, TextView headerText, TextInputLayout inputLayout, TextInputEditText inputField, ImageButton clearButton, MaterialButton submitButton, TextView hintText, TextView errorText, TextView counterText, ProgressBar progressBar
    ) {
        // The 3 is the local observable field count handed to ViewDataBinding, so a subclass can
        // register observed slots 0 to 2.
        super(component, root, 3);
            this.headerText = headerText;
            this.inputLayout = inputLayout;
            this.inputField = inputField;
            this.clearButton = clearButton;
            this.submitButton = submitButton;
            this.hintText = hintText;
            this.errorText = errorText;
            this.counterText = counterText;
            this.progressBar = progressBar;

    }

}
