/*
 * Writes view edits back into a payment view model. The owning binding creates one listener per
 * two-way field, and the id chooses the checkbox path or the text path in onChange(). When the
 * view model or the target LiveData is null, the value is dropped, so nothing is stored until the
 * owner has a view model.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.rating.viewmodel.PaymentChoiceViewModel;

public final class ClickHandler implements androidx.databinding.InverseBindingListener {
  public final int mId;
  public final PaymentBinding mOwner;
  // writes the view state back into the view model: 0 = checked state, otherwise = entered text
  @Override
  public final void onChange() {
    PaymentBindingBase owner = mOwner;
    switch(mId) {
      case 0: {
        boolean checked = owner.checkBox.isChecked();
        PaymentChoiceViewModel viewModel = owner.mViewModel;
        if (viewModel != null) {
          androidx.lifecycle.MutableLiveData viewModelChecked = viewModel.checked;
          if (viewModelChecked != null) {
            viewModelChecked.setValue(checked);
          }
        }
        return;
      }
      default: {
        String text = TextViewBindingAdapter.getTextString(owner.textInput);
        PaymentChoiceViewModel viewModel = owner.mViewModel;
        if (viewModel != null) {
          androidx.lifecycle.MutableLiveData viewModelInputText = viewModel.inputText;
          if (viewModelInputText != null) {
            viewModelInputText.setValue(text);
          }
        }
        return;
      }
    }
  }
  /**
   * The id is fixed here, and any id other than 0 takes the text path.
   */
  public ClickHandler(PaymentBinding owner, int id) {
    this.mId = id;
    this.mOwner = owner;
  }
}
