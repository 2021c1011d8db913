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
        // Type mapping: 0 full name, 1 NIP, 2 company name, 3 street, 4 postal code, any other
        // value city.
        switch (this.type) {
            case 0: {
                // Only losing focus triggers a check. Gaining focus does nothing.
                if (!hasFocus) {
                    InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                    viewModel.collectErrorSources();
                    String fullName = (String) viewModel.fullName.d();
                    Integer error = viewModel.validator.validateFullName(fullName);
                    // The validators return a string resource id for the error message, or null
                    // when the value passes.
                    viewModel.fullNameError.j(error);
                }
                return;
            }
            case 1: {
                if (!hasFocus) {
                    InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                    String nip = (String) viewModel.nip.d();
                    Integer error = viewModel.validator.validateNip(nip);
                    viewModel.nipError.j(error);
                }
                return;
            }
            case 2: {
                if (!hasFocus) {
                    InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                    viewModel.collectErrorSources();
                    String companyName = (String) viewModel.companyName.d();
                    Integer error = viewModel.validator.validateCompanyName(companyName);
                    viewModel.companyNameError.j(error);
                }
                return;
            }
            case 3: {
                if (!hasFocus) {
                    InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                    viewModel.collectErrorSources();
                    String street = (String) viewModel.street.d();
                    Integer error = viewModel.validator.validateStreet(street);
                    viewModel.streetError.j(error);
                }
                return;
            }
            case 4: {
                if (!hasFocus) {
                    InvoiceDataViewModel viewModel = this.fragment.getViewModel();
                    viewModel.collectErrorSources();
                    String postalCode = (String) viewModel.postalCode.d();
                    Integer error = viewModel.validator.validatePostalCode(postalCode);
                    viewModel.postalCodeError.j(error);
                    // onPostalCodeValidated runs only for a postal code that has no error.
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
                    String city = (String) viewModel.city.d();
                    Integer error = viewModel.validator.validateCity(city);
                    viewModel.cityError.j(error);
                }
                return;
            }
        }
    }
}
