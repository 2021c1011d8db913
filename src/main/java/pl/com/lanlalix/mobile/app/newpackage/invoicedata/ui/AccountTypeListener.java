/*
 * Reacts to the account type toggles of the invoice form by switching the view model to a personal
 * or business account and resetting the form.
 */
package pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui;

import android.widget.CompoundButton;

import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarAccountType;

// Type 0 selects a personal account, any other type a business account.
public final class AccountTypeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final InvoiceDataFragment fragment;

    public AccountTypeListener(InvoiceDataFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.type) {
            case 0: {
                // Only a button becoming checked acts; a call with isChecked false leaves the view
                // model untouched.
                if (isChecked) {
                    this.fragment.getViewModel().accountType.setValue(SalesbarAccountType.PERSONAL);
                    this.fragment.getViewModel().clearInputs();
                    this.fragment.getViewModel().resetErrors();
                    // validateForm runs last, after the inputs are cleared and errors reset, so it
                    // checks the emptied form under the new account type.
                    this.fragment.getViewModel().validateForm();
                }
                return;
            }
            default: {
                if (isChecked) {
                    this.fragment.getViewModel().accountType.setValue(SalesbarAccountType.BUSINESS);
                    this.fragment.getViewModel().clearInputs();
                    this.fragment.getViewModel().resetErrors();
                    this.fragment.getViewModel().validateForm();
                }
                return;
            }
        }
    }
}
