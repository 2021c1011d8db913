package app.databinding;

import androidx.databinding.d_2;
import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;
import com.google.android.material.textfield.TextInputEditText;

import pl.com.lanlalix.mobile.app.registration.viewmodel.PasswordViewModel;

/**
 * Two-way text listener for the password form. It copies the current input text into the matching
 * data holder of the view model.
 */
public final class TextInputCallback implements d_2 {

    /**
     * 0 selects the password field, and every other value selects the repeat-password field.
     */
    public final int kind;
    public final RegistrationFormBinding5 owner;

    public TextInputCallback(RegistrationFormBinding5 registrationFormBinding5, int i) {
        this.kind = i;
        this.owner = registrationFormBinding5;
    }
    @Override // androidx.databinding.d_2
    public final void a() {
        int i = this.kind;
        PasswordFormBinding registrationFormBinding5 = this.owner;
        switch (i) {
            case 0:
                String newValue = x9_2.c((TextInputEditText) registrationFormBinding5.passwordInput);
                PasswordViewModel passwordViewModel = (PasswordViewModel) registrationFormBinding5.viewModel;
                // Nothing is written while the view model or its data holder is still null.
                if (passwordViewModel != null) {
                    c0_2 passwordData = passwordViewModel.passwordData;
                    if (passwordData != null) {
                        passwordData.j(newValue);
                        return;
                    }
                    return;
                }
                return;
            default:
                String newValue2 = x9_2.c((TextInputEditText) registrationFormBinding5.repeatPasswordInput);
                PasswordViewModel passwordViewModel2 = (PasswordViewModel) registrationFormBinding5.viewModel;
                if (passwordViewModel2 != null) {
                    c0_2 repeatPasswordData = passwordViewModel2.repeatPasswordData;
                    if (repeatPasswordData != null) {
                        repeatPasswordData.j(newValue2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
