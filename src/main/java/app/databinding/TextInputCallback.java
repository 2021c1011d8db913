/*
 * Carries an edited text field's value back into a PasswordViewModel for two-way binding. Each
 * instance is tied to one RegistrationFormBinding5 and a kind. onChange() reads that field's
 * current text and stores it in the matching LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;

import pl.com.lanlalix.mobile.app.registration.viewmodel.PasswordViewModel;

public final class TextInputCallback implements InverseBindingListener {

    public final int kind;
    public final RegistrationFormBinding5 owner;

    public TextInputCallback(RegistrationFormBinding5 registrationFormBinding5, int i) {
        this.kind = i;
        this.owner = registrationFormBinding5;
    }
    @Override // InverseBindingListener
    public final void onChange() {
        int i = this.kind;
        RegistrationFormBinding5 registrationFormBinding5 = this.owner;
        // Kind 0 copies emailInput's text to passwordData, and every other kind copies
        // passwordInput's text to repeatPasswordData.
        switch (i) {
            case 0:
                String newValue = TextViewBindingAdapter.getTextString((TextInputEditText) registrationFormBinding5.emailInput);
                // boundData must hold a PasswordViewModel or the cast throws. A null view model or
                // a null LiveData drops the new text without error.
                PasswordViewModel passwordViewModel = (PasswordViewModel) registrationFormBinding5.boundData;
                if (passwordViewModel != null) {
                    MutableLiveData passwordData = passwordViewModel.passwordData;
                    if (passwordData != null) {
                        // setValue() requires the main thread, which is where view text changes
                        // are reported.
                        passwordData.setValue(newValue);
                        return;
                    }
                    return;
                }
                return;
            default:
                String newValue2 = TextViewBindingAdapter.getTextString((TextInputEditText) registrationFormBinding5.passwordInput);
                PasswordViewModel passwordViewModel2 = (PasswordViewModel) registrationFormBinding5.boundData;
                if (passwordViewModel2 != null) {
                    MutableLiveData repeatPasswordData = passwordViewModel2.repeatPasswordData;
                    if (repeatPasswordData != null) {
                        repeatPasswordData.setValue(newValue2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
