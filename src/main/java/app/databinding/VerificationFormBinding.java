/*
 * Declares the views of a verification form: an input field in its layout, action and close
 * buttons, title, message and status texts and a progress bar. It also declares an
 * SmsVerificationViewModel variable for a concrete subclass to bind.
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

import pl.com.lanlalix.mobile.app.registration.viewmodel.SmsVerificationViewModel;

public abstract class VerificationFormBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView titleView;
    public final ImageButton closeButton;
    public final TextView messageView;
    public final ProgressBar progressBar;

    public final TextView statusView;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;

    /**
     * Starts null, and this class neither sets nor reads it.
     */
    public SmsVerificationViewModel viewModel;

    public VerificationFormBinding(Object bindingComponent, View root, MaterialButton actionButton, TextView titleView, ImageButton closeButton, TextView messageView, ProgressBar progressBar, TextView statusView, TextInputEditText inputField, TextInputLayout inputLayout) {
        // 7 is the number of observable fields a concrete binding may register.
        super(bindingComponent, root, 7);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }
}
