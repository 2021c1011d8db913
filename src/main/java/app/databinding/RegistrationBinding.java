package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.i_2;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.registration.viewmodel.StateViewModel;

/**
 * Holds the submit button and the message view. viewModel is assigned after construction and is
 * null until then.
 */
public abstract class RegistrationBinding extends i_2 {

    public final MaterialButton submitButton;

    public final TextView messageView;

    public StateViewModel viewModel;

    public RegistrationBinding(
            Object dataBindingComponent,
            View root,
            MaterialButton submitButton,
            TextView messageView
    ) {
        super(1, root, dataBindingComponent);
        this.submitButton = submitButton;
        this.messageView = messageView;
    }
}
