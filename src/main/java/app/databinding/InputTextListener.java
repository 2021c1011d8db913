package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;
import com.google.android.material.textfield.TextInputEditText;

import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.NewPasswordRemindPasswordViewModel;

/**
 * Writes edited text back into the view model. Field id 0 copies cancelButton into passwordData.
 * Every other id, not only 1, copies progressView into repeatPasswordData.
 */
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
          String callbackArg_0 = x9_2.c((TextInputEditText) mBinding.cancelButton);

          final NewPasswordRemindPasswordViewModel viewModel = (NewPasswordRemindPasswordViewModel) mBinding.viewModel;
          // A null view model or LiveData drops the edit without error.
          if ((viewModel != null)) {
            c0_2 passwordData = viewModel.passwordData;
            if (passwordData != null) {
              passwordData.j(callbackArg_0);
            }
          }
          break;
        }
      default: {
          String callbackArg_0 = x9_2.c((TextInputEditText) mBinding.progressView);

          final NewPasswordRemindPasswordViewModel viewModel = (NewPasswordRemindPasswordViewModel) mBinding.viewModel;
          if ((viewModel != null)) {
            c0_2 repeatPasswordData = viewModel.repeatPasswordData;
            if (repeatPasswordData != null) {
              repeatPasswordData.j(callbackArg_0);
            }
          }
          break;
        }
    }
  }
}
