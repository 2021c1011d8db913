/*
 * Two-way binding listener that copies text typed into one of two fields of a ResetPasswordBinding
 * back into the new-password view model. The field id fixed at construction picks both the view
 * that is read and the LiveData that is written. Id 0 writes passwordData, and any other value
 * writes repeatPasswordData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;

import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.NewPasswordRemindPasswordViewModel;

public final class InputTextListener implements InverseBindingListener {
  public final int mFieldId;

  public final ResetPasswordBinding mBinding;

  public InputTextListener(ResetPasswordBinding binding, int fieldId) {
    mFieldId = fieldId;
    mBinding = binding;
  }

  @Override
  public final void onChange() {
    switch(mFieldId) {
      case 0 :
        {
          // Reads the current text of the view held as cancelButton; the cast requires that view
          // to be a TextInputEditText, or it throws ClassCastException.
          String callbackArg_0 = TextViewBindingAdapter.getTextString((TextInputEditText) mBinding.cancelButton);

          final NewPasswordRemindPasswordViewModel viewModel = (NewPasswordRemindPasswordViewModel) mBinding.viewModel;
          // If the view model or its LiveData is null, the edit is dropped, so nothing is written
          // until a view model is bound.
          if ((viewModel != null)) {
            MutableLiveData passwordData = viewModel.passwordData;
            if (passwordData != null) {
              passwordData.setValue(callbackArg_0);
            }
          }
          break;
        }
      // Every id other than 0 lands here, so both 1 and 7 write repeatPasswordData from the view
      // held as progressView.
      default: {
          String callbackArg_0 = TextViewBindingAdapter.getTextString((TextInputEditText) mBinding.progressView);

          final NewPasswordRemindPasswordViewModel viewModel = (NewPasswordRemindPasswordViewModel) mBinding.viewModel;
          if ((viewModel != null)) {
            MutableLiveData repeatPasswordData = viewModel.repeatPasswordData;
            if (repeatPasswordData != null) {
              repeatPasswordData.setValue(callbackArg_0);
            }
          }
          break;
        }
    }
  }
}
