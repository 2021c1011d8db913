/*
 * Validates fields of the receiver form on every keystroke, with variant choosing the field: 0
 * name, 1 phone, 2 company, 3 street, any other value city. onTextChanged ignores the text it is
 * given. Instead it reads the field's current value from the fragment's ReceiverDataViewModel,
 * runs it through the view model's FormValidator, and stores the result in the field's trigger or
 * error-code LiveData. That result is an error string resource id, or null for no error. It
 * therefore depends on that LiveData already holding the edited text when the callback fires.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.data.FormValidator;
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType;
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.ReceiverDataViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class ReceiverDataTextWatcher implements TextWatcher {
    public final ReceiverDataFragment fragment;
    public final int variant;

    public ReceiverDataTextWatcher(ReceiverDataFragment receiverDataFragment, int i) {
        this.variant = i;
        this.fragment = receiverDataFragment;
    }

    /**
     * Left empty, as is beforeTextChanged; all the work happens in onTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int variant = this.variant;
        ReceiverDataFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                ReceiverDataViewModel viewModel = (ReceiverDataViewModel) fragment.getViewModel();
                String input = (String) viewModel.nameInput.getValue();
                FormValidator validator = (FormValidator) viewModel.validator;
                viewModel.nameTrigger.setValue(validator.validateName(input));
                return;
            }
            case 1: {
                ReceiverDataViewModel viewModel = (ReceiverDataViewModel) fragment.getViewModel();
                NewPackageType packageType = viewModel.packageType;
                // packageType must be set before the phone field is edited. If it is not set,
                // Intrinsics.throwUninitializedPropertyAccessException throws before "throw null".
                if (packageType != null) {
                    String input = (String) viewModel.phoneInput.getValue();
                    FormValidator validator = (FormValidator) viewModel.validator;
                    // Only INTERNATIONAL_POINT_TO_POINT passes true; every other package type
                    // passes false.
                    boolean isInternational = packageType == NewPackageType.INTERNATIONAL_POINT_TO_POINT;
                    viewModel.phoneTrigger.setValue(validator.validatePhoneDigits(input, isInternational));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedPackageType");
                throw null;
            }
            case 2: {
                ReceiverDataViewModel viewModel = (ReceiverDataViewModel) fragment.getViewModel();
                String input = (String) viewModel.companyInput.getValue();
                FormValidator validator = (FormValidator) viewModel.validator;
                // Only the upper length limit is checked while typing; the minimum is checked when
                // the company field loses focus.
                viewModel.companyErrorCode.setValue(validator.validateCompanyNameMaxLength(input));
                return;
            }
            case 3: {
                ReceiverDataViewModel viewModel = (ReceiverDataViewModel) fragment.getViewModel();
                String input = (String) viewModel.streetInput.getValue();
                FormValidator validator = (FormValidator) viewModel.validator;
                viewModel.streetTrigger.setValue(validator.validateStreetName(input));
                return;
            }
            default: {
                ReceiverDataViewModel viewModel = (ReceiverDataViewModel) fragment.getViewModel();
                String input = (String) viewModel.cityInput.getValue();
                FormValidator validator = (FormValidator) viewModel.validator;
                // Throws NullPointerException if the view model holds no validator, even though
                // only the static ADDRESS_PATTERN is used below.
                Objects.requireNonNull(validator);
                Integer num = null;
                // Null or empty input leaves num null, meaning no error.
                if (!(input == null || input.length() == 0)) {
                    // Example: 31 characters give the too-long id with no pattern check; 30
                    // characters go on to ADDRESS_PATTERN, which must match the whole string.
                    if (input.length() > 30) {
                        num = Integer.valueOf((int) R.string.receiver_city_too_long_validation_error);
                    } else if (!FormValidator.ADDRESS_PATTERN.matcher(input).matches()) {
                        num = Integer.valueOf((int) R.string.street_or_city_invalid_value_error);
                    }
                }
                // Writing null clears any city error shown before.
                viewModel.cityTrigger.setValue(num);
                return;
            }
        }
    }
}
