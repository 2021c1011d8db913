/*
 * Two-way binding listener that copies the current text of a TextInputEditText into the bound
 * EmailPasswordViewModel whenever data binding reports a text change. The variant chosen at
 * construction selects the source field and the target LiveData. Variant 0 reads emailInput into
 * passwordData, and any other value reads passwordInput into repeatPasswordData. If boundData or
 * the target LiveData is null, the text is dropped.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;

import pl.com.lanlalix.mobile.app.registration.viewmodel.EmailPasswordViewModel;

public final class InputChangeListener implements InverseBindingListener {

    /**
     * Fixed at construction. Only 0 is handled specially; every other value takes the default
     * branch.
     */
    public final int variant;

    public final RegistrationFormBinding2 binding;

    @Override
    public final void onChange() {

        String callbackArg;
        Object model;

        switch (variant) {
            case 0:

                callbackArg = TextViewBindingAdapter.getTextString((TextInputEditText) binding.emailInput);

                // Read fresh on each change, so a view model set after this listener was created
                // is used.
                model = binding.boundData;

                if (model != null) {

                    MutableLiveData liveData = ((EmailPasswordViewModel) model).passwordData;
                    if (liveData != null) {

                        liveData.setValue(callbackArg);
                    }
                }
                break;
            default:

                callbackArg = TextViewBindingAdapter.getTextString((TextInputEditText) binding.passwordInput);

                model = binding.boundData;

                if (model != null) {

                    MutableLiveData liveData = ((EmailPasswordViewModel) model).repeatPasswordData;
                    if (liveData != null) {

                        liveData.setValue(callbackArg);
                    }
                }
                break;
        }
    }

    public InputChangeListener(final RegistrationFormBinding2 binding, int variant) {

        super();
        this.variant = variant;

        this.binding = binding;
    }
}
