/*
 * Writes text typed into a LoginBinding2's inputs back into its LoginViewModel2. Each instance
 * serves one input, chosen by fieldId, and on every onChange call it reads the current text and
 * sets it on the view model's live data.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoginInputListener implements androidx.databinding.InverseBindingListener {
    public final int fieldId;
    public final LoginBinding2 binding;

    // Copies the edited input's text into the matching view model data.
    @Override
    public void onChange() {
        // Field id 0 is the email input; every other id, not only 1, falls through to the password
        // branch.
        switch (fieldId) {
        case 0: {
            final String callbackArg;
            final pl.com.lanlalix.mobile.app.login.viewmodel.LoginViewModel2 viewModel;
            final androidx.lifecycle.MutableLiveData loginData;

            callbackArg = TextViewBindingAdapter.getTextString(binding.emailInput);
            viewModel = binding.viewModel;
            // With no bound view model, or a null loginData, the typed text is dropped and nothing
            // is set.
            loginData = (viewModel != null) ? viewModel.loginData : null;
            if (loginData != null)
            {
                loginData.setValue(callbackArg);
            }
            break;
        }
        default: {
            final String callbackArg;
            final pl.com.lanlalix.mobile.app.login.viewmodel.LoginViewModel2 viewModel;
            final androidx.lifecycle.MutableLiveData passwordData;

            callbackArg = TextViewBindingAdapter.getTextString(binding.passwordInput);
            viewModel = binding.viewModel;
            // Same null handling as the email branch: nothing is written unless both viewModel and
            // passwordData exist.
            passwordData = (viewModel != null) ? viewModel.passwordData : null;
            if (passwordData != null)
            {
                passwordData.setValue(callbackArg);
            }
            break;
        }
        }
    }

    public LoginInputListener(LoginBinding2 binding, int fieldId) {
        this.fieldId = fieldId;
        this.binding = binding;
    }
}
