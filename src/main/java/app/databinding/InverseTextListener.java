package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import pl.com.lanlalix.mobile.app.registration.viewmodel.SmsVerificationViewModel;

/**
 * Two-way text listener of the SMS verification screen: copies the typed code from the input
 * field into the view model's smsCode.
 */
public final class InverseTextListener implements InverseBindingListener {
    public final RegistrationSmsBinding mBinding;
    public final int mSourceId;

    public InverseTextListener(RegistrationSmsBinding binding, int sourceId) {
        mBinding = binding;
        mSourceId = sourceId;
    }

    @Override
    public final void onChange() {
        String code = TextViewBindingAdapter.getTextString(mBinding.inputField);
        SmsVerificationViewModel viewModel = mBinding.mViewModel;
        // A null view model or LiveData drops the edit without error.
        if (viewModel != null) {
            MutableLiveData<String> smsCode = viewModel.smsCode;
            if (smsCode != null) {
                smsCode.setValue(code);
            }
        }
    }
}
