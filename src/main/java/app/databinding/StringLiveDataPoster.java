/*
 * Each instance is tied to one binding and one index. When data binding calls onChange after an
 * edit, the poster reads that input's current text with TextViewBindingAdapter.getTextString and
 * writes it into the view model's MutableLiveData with setValue. A missing view model or live data
 * drops the edit without any error.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.ReceiverDataViewModel;

/**
 * Pushes the text of an edited receiver data field into the matching live data of the view model;
 * the index selects the field.
 */
public final class StringLiveDataPoster implements androidx.databinding.InverseBindingListener {
    /**
     * 0 is city, 1 company, 2 region, 3 name, 4 phone and 5 postal code; any other value falls
     * through to street.
     */
    public final int index;
    /**
     * This is read on every onChange, so the text goes to whichever view model the binding holds
     * at that moment.
     */
    public final ReceiverDataBinding owner;

    /**
     * The index is fixed for the poster's lifetime, so each edited field needs its own instance.
     */
    public StringLiveDataPoster(ReceiverDataBinding receiverDataBinding, int index) {
        this.index = index;
        this.owner = receiverDataBinding;
    }

    @Override
    public final void onChange() {
        int index = this.index;
        ReceiverDataFormBinding receiverDataBinding = this.owner;
        switch (index) {
            case 0: {
                // getTextString turns the view's current text into a String before it is stored.
                String cityText = TextViewBindingAdapter.getTextString(receiverDataBinding.cityInput);
                ReceiverDataViewModel receiverDataViewModel = receiverDataBinding.mReceiverViewModel;
                // With no view model bound, the edited text is not stored anywhere.
                if (receiverDataViewModel != null) {
                    androidx.lifecycle.MutableLiveData cityInput = receiverDataViewModel.cityInput;
                    // A null live data is skipped in the same way.
                    if (cityInput != null) {
                        cityInput.setValue(cityText);
                    }
                }
                return;
            }
            case 1: {
                String companyText = TextViewBindingAdapter.getTextString(receiverDataBinding.companyInput);
                ReceiverDataViewModel receiverDataViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverDataViewModel != null) {
                    androidx.lifecycle.MutableLiveData companyInput = receiverDataViewModel.companyInput;
                    if (companyInput != null) {
                        companyInput.setValue(companyText);
                    }
                }
                return;
            }
            case 2: {
                // The region input's text goes into the view model's rawInput live data.
                String rawText = TextViewBindingAdapter.getTextString(receiverDataBinding.regionInput);
                ReceiverDataViewModel receiverDataViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverDataViewModel != null) {
                    androidx.lifecycle.MutableLiveData rawInput = receiverDataViewModel.rawInput;
                    if (rawInput != null) {
                        rawInput.setValue(rawText);
                    }
                }
                return;
            }
            case 3: {
                String nameText = TextViewBindingAdapter.getTextString(receiverDataBinding.nameInput);
                ReceiverDataViewModel receiverDataViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverDataViewModel != null) {
                    androidx.lifecycle.MutableLiveData nameInput = receiverDataViewModel.nameInput;
                    if (nameInput != null) {
                        nameInput.setValue(nameText);
                    }
                }
                return;
            }
            case 4: {
                String phoneText = TextViewBindingAdapter.getTextString(receiverDataBinding.phoneInput);
                ReceiverDataViewModel receiverDataViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverDataViewModel != null) {
                    androidx.lifecycle.MutableLiveData phoneInput = receiverDataViewModel.phoneInput;
                    if (phoneInput != null) {
                        phoneInput.setValue(phoneText);
                    }
                }
                return;
            }
            case 5: {
                String postalCodeText = TextViewBindingAdapter.getTextString(receiverDataBinding.postalCodeInput);
                // The cases differ only in the view read and the live data written, so a new field
                // needs both a new index and a new case here.
                ReceiverDataViewModel receiverViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverViewModel != null) {
                    androidx.lifecycle.MutableLiveData postalCodeInput = receiverViewModel.postalCodeInput;
                    if (postalCodeInput != null) {
                        postalCodeInput.setValue(postalCodeText);
                    }
                }
                return;
            }
            // Indices outside 0 to 5, negatives included, all write the street input.
            default: {
                String streetInput = TextViewBindingAdapter.getTextString(receiverDataBinding.streetInput);
                ReceiverDataViewModel receiverViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverViewModel != null) {
                    androidx.lifecycle.MutableLiveData streetInputLiveData = receiverViewModel.streetInput;
                    if (streetInputLiveData != null) {
                        streetInputLiveData.setValue(streetInput);
                    }
                }
                return;
            }
        }
    }
}
