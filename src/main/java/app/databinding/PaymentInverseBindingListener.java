package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import pl.com.lanlalix.mobile.app.rating.viewmodel.PaymentChoiceViewModel;

/**
 * Writes a value edited on the payment screen back into its PaymentChoiceViewModel: id 0 the
 * consent box's checked state, any other id the email text.
 */
public final class PaymentInverseBindingListener implements InverseBindingListener {
    public final PaymentBinding binding;
    public final int id;

    public PaymentInverseBindingListener(PaymentBinding binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    @Override
    public final void onChange() {
        PaymentChoiceViewModel viewModel = binding.paymentChoiceViewModel;
        if (id == 0) {
            boolean checked = binding.consentCheckBox.isChecked();
            if (viewModel != null) {
                MutableLiveData consent = viewModel.consentChecked;
                if (consent != null) {
                    consent.setValue(checked);
                }
            }
        } else {
            String text = TextViewBindingAdapter.getTextString(binding.emailEditText);
            if (viewModel != null) {
                MutableLiveData<String> email = viewModel.email;
                if (email != null) {
                    email.setValue(text);
                }
            }
        }
    }
}
