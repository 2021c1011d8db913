package app.databinding;

import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;

import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.ReceiverDataViewModel;

/**
 * Pushes the text of an edited receiver data field into the matching live data of the view model;
 * the index selects the field.
 */
public final class StringLiveDataPoster implements androidx.databinding.d_2 {
    /**
     * Field selector, fixed at construction: 0 city, 1 company, 2 raw text, 3 name, 4 phone, 5
     * postal code.
     */
    public final int index;
    public final ReceiverDataBinding owner;

    public StringLiveDataPoster(ReceiverDataBinding receiverDataBinding, int index) {
        this.index = index;
        this.owner = receiverDataBinding;
    }

    /**
     * Each branch reads its view's text before it checks the view model, so the read happens even
     * when nothing receives it. A null view model or a null live data drops the value without an
     * error.
     */
    @Override
    public final void a() {
        int index = this.index;
        // Fields are read through the base binding type, so each field used below must be declared
        // there, not only on the subclass.
        ReceiverDataBaseBinding receiverDataBinding = this.owner;
        switch (index) {
            case 0: {
                String cityText = x9_2.c(receiverDataBinding.cityText);
                ReceiverDataViewModel receiverDataViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverDataViewModel != null) {
                    androidx.lifecycle.c0_2 cityInput = receiverDataViewModel.cityInput;
                    if (cityInput != null) {
                        cityInput.j(cityText);
                    }
                }
                return;
            }
            case 1: {
                String companyText = x9_2.c(receiverDataBinding.companyText);
                ReceiverDataViewModel receiverDataViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverDataViewModel != null) {
                    androidx.lifecycle.c0_2 companyInput = receiverDataViewModel.companyInput;
                    if (companyInput != null) {
                        companyInput.j(companyText);
                    }
                }
                return;
            }
            case 2: {
                String rawText = x9_2.c(receiverDataBinding.rawText);
                ReceiverDataViewModel receiverDataViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverDataViewModel != null) {
                    androidx.lifecycle.c0_2 rawInput = receiverDataViewModel.rawInput;
                    if (rawInput != null) {
                        rawInput.j(rawText);
                    }
                }
                return;
            }
            case 3: {
                String nameText = x9_2.c(receiverDataBinding.nameText);
                ReceiverDataViewModel receiverDataViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverDataViewModel != null) {
                    androidx.lifecycle.c0_2 nameInput = receiverDataViewModel.nameInput;
                    if (nameInput != null) {
                        nameInput.j(nameText);
                    }
                }
                return;
            }
            case 4: {
                String phoneText = x9_2.c(receiverDataBinding.phoneText);
                ReceiverDataViewModel receiverDataViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverDataViewModel != null) {
                    androidx.lifecycle.c0_2 phoneInput = receiverDataViewModel.phoneInput;
                    if (phoneInput != null) {
                        phoneInput.j(phoneText);
                    }
                }
                return;
            }
            case 5: {
                String postalCodeText = x9_2.c(receiverDataBinding.postalCodeText);
                ReceiverDataViewModel receiverViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverViewModel != null) {
                    androidx.lifecycle.c0_2 postalCodeInput = receiverViewModel.postalCodeInput;
                    if (postalCodeInput != null) {
                        postalCodeInput.j(postalCodeText);
                    }
                }
                return;
            }
            // Street is the default branch rather than a numbered case. Any index outside 0 to 5,
            // negatives included, writes the street input.
            default: {
                String streetInput = x9_2.c(receiverDataBinding.streetText);
                ReceiverDataViewModel receiverViewModel = receiverDataBinding.mReceiverViewModel;
                if (receiverViewModel != null) {
                    androidx.lifecycle.c0_2 streetInputLiveData = receiverViewModel.streetInput;
                    if (streetInputLiveData != null) {
                        streetInputLiveData.j(streetInput);
                    }
                }
                return;
            }
        }
    }
}
