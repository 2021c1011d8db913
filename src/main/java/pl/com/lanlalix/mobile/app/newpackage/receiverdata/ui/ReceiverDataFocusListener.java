/*
 * Validates fields of the receiver-data form when one loses focus, using one listener object per
 * field, with variant choosing the field. Branches either call a check on the fragment's
 * ReceiverDataViewModel, or read the field's LiveData value, run it through the view model's
 * FormValidator and write the result into an error LiveData. Name and company are linked: an empty
 * name is not flagged while a company is filled, and leaving the company field rechecks or clears
 * the name error. Results written with setValue need the main thread, where focus callbacks
 * arrive.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.data.FormValidator;
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.ReceiverDataViewModel;

public final class ReceiverDataFocusListener implements View.OnFocusChangeListener {
    public final ReceiverDataFragment fragment;
    /**
     * 0 is name, 1 phone, 2 formatInput, 3 company, 4 postal code and 5 street; any other value
     * validates the city.
     */
    public final int variant;

    public ReceiverDataFocusListener(ReceiverDataFragment receiverDataFragment, int i) {
        this.variant = i;
        this.fragment = receiverDataFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.variant;
        ReceiverDataFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int index = ReceiverDataFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every branch acts only on focus loss; gaining focus returns without doing any
                // work.
                if (!hasFocus) {
                    CharSequence name = (CharSequence) ((ReceiverDataViewModel) fragment.getViewModel()).nameInput.getValue();
                    if (name == null || name.length() == 0) {
                        CharSequence currentName = (CharSequence) ((ReceiverDataViewModel) fragment.getViewModel()).nameInput.getValue();
                        if (!(currentName == null || currentName.length() == 0)) {
                            ((ReceiverDataViewModel) fragment.getViewModel()).nameErrorTextMediator.setValue(null);
                            return;
                        }
                        // A company name makes the receiver name optional.
                        CharSequence company = (CharSequence) ((ReceiverDataViewModel) fragment.getViewModel()).companyInput.getValue();
                        // Example: an empty name with company ACME clears the name error and skips
                        // isNameValid, while an empty name with an empty company goes on to
                        // isNameValid.
                        if (!(company == null || company.length() == 0)) {
                            ((ReceiverDataViewModel) fragment.getViewModel()).nameErrorTextMediator.setValue(null);
                            return;
                        }
                    }
                    ((ReceiverDataViewModel) fragment.getViewModel()).isNameValid();
                }
                return;
            }
            case 1: {
                int index = ReceiverDataFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    ((ReceiverDataViewModel) fragment.getViewModel()).isPhoneValid();
                    return;
                }
                return;
            }
            case 2: {
                int index = ReceiverDataFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    ((ReceiverDataViewModel) fragment.getViewModel()).formatInput();
                    return;
                }
                return;
            }
            case 3: {
                int index = ReceiverDataFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    ReceiverDataViewModel viewModel = (ReceiverDataViewModel) fragment.getViewModel();
                    // The required-field check runs before the length check, and setValue replaces
                    // any max-length code that the text watcher set while typing.
                    viewModel.checkRequiredFields();
                    String input = (String) viewModel.companyInput.getValue();
                    FormValidator validator = (FormValidator) viewModel.validator;
                    viewModel.companyErrorCode.setValue(validator.validateCompanyNameMinLength(input));
                    CharSequence company = (CharSequence) ((ReceiverDataViewModel) fragment.getViewModel()).companyInput.getValue();
                    // With the company now empty the name is required again, so the name check
                    // runs again.
                    if (company == null || company.length() == 0) {
                        ((ReceiverDataViewModel) fragment.getViewModel()).isNameValid();
                        return;
                    }
                    CharSequence currentCompany = (CharSequence) ((ReceiverDataViewModel) fragment.getViewModel()).companyInput.getValue();
                    if (!(currentCompany == null || currentCompany.length() == 0)) {
                        CharSequence name = (CharSequence) ((ReceiverDataViewModel) fragment.getViewModel()).nameInput.getValue();
                        // Company filled and name empty clears the name error; a filled name keeps
                        // whatever error it already had.
                        if (name == null || name.length() == 0) {
                            ((ReceiverDataViewModel) fragment.getViewModel()).nameErrorTextMediator.setValue(null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                int index = ReceiverDataFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    ((ReceiverDataViewModel) fragment.getViewModel()).isPostalCodeValid();
                    return;
                }
                return;
            }
            case 5: {
                int index = ReceiverDataFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    ReceiverDataViewModel viewModel = (ReceiverDataViewModel) fragment.getViewModel();
                    // On focus loss the street goes through validateStreet into streetErrorCode,
                    // while typing uses validateStreetName and streetTrigger, so the two fields
                    // can hold errors at the same time.
                    viewModel.checkRequiredFields();
                    String input = (String) viewModel.streetInput.getValue();
                    FormValidator validator = (FormValidator) viewModel.validator;
                    viewModel.streetErrorCode.setValue(validator.validateStreet(input));
                    return;
                }
                return;
            }
            // Variant 6 and any other value, negatives included, land here.
            default: {
                int index = ReceiverDataFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!hasFocus) {
                    ((ReceiverDataViewModel) fragment.getViewModel()).isCityValid();
                    return;
                }
                return;
            }
        }
    }
}
