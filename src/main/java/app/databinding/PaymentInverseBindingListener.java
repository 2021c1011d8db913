package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.rating.viewmodel.PaymentChoiceViewModel;

/**
 * Two-way listener of the payment choice form: kind 0 copies the consent box's checked state into
 * consentChecked, any other kind copies the e-mail input's text into email. Nothing is written
 * while the binding has no view model.
 */
public final class PaymentInverseBindingListener implements InverseBindingListener {
    public final PaymentBinding owner;
    public final int kind;

    public PaymentInverseBindingListener(PaymentBinding owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        PaymentChoiceViewModel viewModel = owner.paymentChoiceViewModel;
        if (viewModel == null) {
            return;
        }
        if (kind == 0) {
            viewModel.consentChecked.setValue(owner.consentCheckBox.isChecked());
        } else {
            viewModel.email.setValue(TextViewBindingAdapter.getTextString(owner.emailEditText));
        }
    }
}
