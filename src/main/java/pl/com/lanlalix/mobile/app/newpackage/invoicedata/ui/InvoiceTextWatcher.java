/*
 * Checks one invoice field on every text change and stores the result in a typing error field of
 * InvoiceDataViewModel, apart from the focus-time errors. The type fixed at construction picks the
 * field, and each case reads the current value from the view model rather than from the text
 * passed to the callback.
 */
package pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel.InvoiceDataViewModel;

import app.data.FormValidator;

import pl.com.lanlalix.mobile.app.release.R;

// Validates the input selected by the type while the user is typing.
public final class InvoiceTextWatcher implements TextWatcher {
    public final int type;
    public final InvoiceDataFragment fragment;

    public InvoiceTextWatcher(InvoiceDataFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Only onTextChanged reacts; this callback and beforeTextChanged are left empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Types 0 to 3 select full name, NIP, company name and street; any other value selects the
        // city.
        switch (this.type) {
            case 0: {
                InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                String fullName = (String) viewModel.fullName.getValue();
                // Uses validateName here, while the focus listener uses validateFullName for the
                // same field.
                Integer error = viewModel.validator.validateName(fullName);
                viewModel.fullNameTypingError.setValue(error);
                return;
            }
            case 1: {
                InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                String nip = (String) viewModel.nip.getValue();
                Integer error = null;
                // Null or empty input shows no error, and a NIP shorter than ten characters stays
                // unflagged until it reaches ten.
                if (nip != null && nip.length() != 0) {
                    if (nip.length() > 10) {
                        error = R.string.nip_wrong_value_validation_error;
                    } else if (nip.length() == 10) {
                        Character lastDigit;
                        if (nip.length() == 0) {
                            lastDigit = null;
                        } else {
                            lastDigit = nip.charAt(nip.length() - 1);
                        }
                        // Weighted sum of all digits but the last one, which is the check digit.
                        int lastIndex = StringsKt.getLastIndex(nip);
                        int sum = 0;
                        // For ten characters lastIndex is 9, so indexes 0 to 8 are weighted by
                        // NIP_WEIGHTS[0] to NIP_WEIGHTS[8]; digitToInt throws
                        // IllegalArgumentException on a character that is not a decimal digit.
                        for (int index = 0; index < lastIndex; index++) {
                            int digit = CharsKt.digitToInt(nip.charAt(index));
                            sum += FormValidator.NIP_WEIGHTS[index].intValue() * digit;
                        }
                        // The number passes only when sum % 11 equals CharsKt.digitToInt of the last
                        // character.
                        if (lastDigit == null || sum % 11 != CharsKt.digitToInt(lastDigit.charValue())) {
                            error = R.string.nip_wrong_value_validation_error;
                        }
                    }
                }
                viewModel.nipTypingError.setValue(error);
                return;
            }
            case 2: {
                InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                String companyName = (String) viewModel.companyName.getValue();
                // Only names over 100 characters are flagged while typing; shorter ones give null.
                Integer error = companyName != null && companyName.length() != 0 && companyName.length() > 100
                        ? Integer.valueOf(R.string.company_name_too_long_invoice_validation_error) : null;
                viewModel.companyNameTypingError.setValue(error);
                return;
            }
            case 3: {
                InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                String street = (String) viewModel.street.getValue();
                // Uses validateStreetName, a different check from the validateStreet call the
                // focus listener makes.
                Integer error = viewModel.validator.validateStreetName(street);
                viewModel.streetTypingError.setValue(error);
                return;
            }
            default: {
                InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                String city = (String) viewModel.city.getValue();
                Integer error = null;
                if (city != null && city.length() != 0) {
                    // Length is checked first, so a 101-character city gets the too-long error
                    // even if it also fails the pattern; matches() requires the whole string to
                    // fit STREET_OR_CITY_PATTERN.
                    if (city.length() > 100) {
                        error = R.string.invoice_city_too_long_validation_error;
                    } else if (!FormValidator.STREET_OR_CITY_PATTERN.matcher(city).matches()) {
                        error = R.string.street_or_city_invalid_value_error;
                    }
                }
                viewModel.cityError.setValue(error);
                return;
            }
        }
    }
}
