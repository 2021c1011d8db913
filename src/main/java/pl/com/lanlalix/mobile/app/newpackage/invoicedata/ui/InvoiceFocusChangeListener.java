/*
 * Runs the final check of one invoice field when the user leaves it, writing the result to that
 * field's error in InvoiceDataViewModel. The type fixed at construction picks the field, and an
 * event where the view gains focus does nothing.
 */
package pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui;

import android.view.View;

import pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel.InvoiceDataViewModel;

// Validates the input selected by the type once it loses focus.
public final class InvoiceFocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final InvoiceDataFragment fragment;

    public InvoiceFocusChangeListener(InvoiceDataFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Types 0 to 4 select full name, NIP, company name, street and postal code; any other
        // value selects the city.
        switch (this.type) {
            case 0: {
                if (!hasFocus) {
                    InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                    viewModel.collectErrorSources();
                    // These focus-time errors are kept apart from the typing errors
                    // InvoiceTextWatcher writes to fields such as fullNameTypingError.
                    String fullName = (String) viewModel.fullName.getValue();
                    // A null result means the field passed, which the postal code case relies on.
                    Integer error = viewModel.validator.validateFullName(fullName);
                    viewModel.fullNameError.setValue(error);
                }
                return;
            }
            case 1: {
                if (!hasFocus) {
                    InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                    // Unlike the other cases, the NIP check does not call collectErrorSources
                    // first.
                    String nip = (String) viewModel.nip.getValue();
                    Integer error = viewModel.validator.validateNip(nip);
                    viewModel.nipError.setValue(error);
                }
                return;
            }
            case 2: {
                if (!hasFocus) {
                    InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                    viewModel.collectErrorSources();
                    String companyName = (String) viewModel.companyName.getValue();
                    Integer error = viewModel.validator.validateCompanyName(companyName);
                    viewModel.companyNameError.setValue(error);
                }
                return;
            }
            case 3: {
                if (!hasFocus) {
                    InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                    viewModel.collectErrorSources();
                    String street = (String) viewModel.street.getValue();
                    Integer error = viewModel.validator.validateStreet(street);
                    viewModel.streetError.setValue(error);
                }
                return;
            }
            case 4: {
                if (!hasFocus) {
                    InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                    viewModel.collectErrorSources();
                    String postalCode = (String) viewModel.postalCode.getValue();
                    Integer error = viewModel.validator.validatePostalCode(postalCode);
                    viewModel.postalCodeError.setValue(error);
                    // Only a postal code that passed triggers onPostalCodeValidated, so that step
                    // never runs on a rejected code.
                    if (error == null) {
                        viewModel.onPostalCodeValidated();
                    }
                }
                return;
            }
            default: {
                if (!hasFocus) {
                    InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                    viewModel.collectErrorSources();
                    String city = (String) viewModel.city.getValue();
                    Integer error = viewModel.validator.validateCity(city);
                    // The city result goes to cityError, the same field InvoiceTextWatcher sets
                    // for the city while typing, so whichever runs later decides what it holds.
                    viewModel.cityError.setValue(error);
                }
                return;
            }
        }
    }
}
