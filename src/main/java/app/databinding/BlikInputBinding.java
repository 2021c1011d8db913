/*
 * Abstract data-binding base for a BLIK code entry screen. It holds final references to the submit
 * button, hint text, code input with its layout, and error text, plus a mutable view model slot
 * that a concrete subclass fills and binds against.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel.BlikInputViewModel;

public abstract class BlikInputBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton submitButton;

    public BlikInputViewModel viewModel;

    public final TextView hintText;

    public final TextInputEditText blikCodeInput;

    public final TextInputLayout blikCodeLayout;

    public final TextView errorText;

    public BlikInputBinding(Object component, View root, MaterialButton submitButton, TextView hintText, TextInputEditText blikCodeInput, TextInputLayout blikCodeLayout, TextView errorText) {
        // The 3 passed up reserves three observable-field slots for registrations the subclass
        // makes.
        super(component, root, 3);
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.blikCodeInput = blikCodeInput;
        this.blikCodeLayout = blikCodeLayout;
        this.errorText = errorText;
    }
}
