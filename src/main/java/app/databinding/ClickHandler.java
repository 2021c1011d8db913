package app.databinding;

import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;

import pl.com.lanlalix.mobile.app.rating.viewmodel.PaymentChoiceViewModel;

/**
 * Pushes payment view state back into PaymentChoiceViewModel. mId selects the field: 0 is the
 * checkbox and any other value is the text input.
 */
public final class ClickHandler implements androidx.databinding.d_2 {
  public final int mId;
  public final PaymentBinding mOwner;
  // writes the view state back into the view model: 0 = checked state, otherwise = entered text
  @Override
  public final void a() {
    PaymentBindingBase owner = mOwner;
    switch(mId) {
      case 0: {
        boolean checked = owner.checkBox.isChecked();
        PaymentChoiceViewModel viewModel = owner.mViewModel;
        // With a null view model or a null field, the value read from the view is dropped without
        // error.
        if (viewModel != null) {
          androidx.lifecycle.c0_2 viewModelChecked = viewModel.checked;
          if (viewModelChecked != null) {
            viewModelChecked.j(checked);
          }
        }
        return;
      }
      default: {
        String text = x9_2.c(owner.textInput);
        PaymentChoiceViewModel viewModel = owner.mViewModel;
        if (viewModel != null) {
          androidx.lifecycle.c0_2 viewModelInputText = viewModel.inputText;
          if (viewModelInputText != null) {
            viewModelInputText.j(text);
          }
        }
        return;
      }
    }
  }
  public ClickHandler(PaymentBinding owner, int id) {
    this.mId = id;
    this.mOwner = owner;
  }
}
