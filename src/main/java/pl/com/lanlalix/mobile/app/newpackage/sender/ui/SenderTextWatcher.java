/*
 * Revalidates the sender name or phone on every text change and publishes the error code to the
 * view model. Index 0 writes validateName's result to nameErrorCode. Any other index writes
 * validatePhoneDigits' result to phoneErrorCode, alongside the on-blur codes from
 * SenderFocusChangeListener.
 */
package pl.com.lanlalix.mobile.app.newpackage.sender.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.data.FormValidator;


import pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel.SenderDataViewModel;

public final class SenderTextWatcher implements TextWatcher {
    public final int index;
    public final SenderDataFragment fragment;

    public SenderTextWatcher(SenderDataFragment senderDataFragment, int index) {
        this.index = index;
        this.fragment = senderDataFragment;
    }

    /**
     * Left empty along with beforeTextChanged; all work happens in onTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The changed CharSequence is ignored; each branch validates what the view model's input
        // LiveData holds when this callback runs.
        switch (this.index) {
            case 0:
                SenderDataFragment senderDataFragment = this.fragment;
                SenderDataViewModel viewModel = senderDataFragment.getViewModel();
                viewModel.nameErrorCode.setValue(((FormValidator) viewModel.validator).validateName((String) viewModel.nameInput.getValue()));
                return;
            default:
                SenderDataFragment senderDataFragment2 = this.fragment;
                SenderDataViewModel viewModel2 = senderDataFragment2.getViewModel();
                // Any index other than 0 reaches this branch.
                viewModel2.phoneErrorCode.setValue(viewModel2.validator.validatePhoneDigits((String) viewModel2.phoneInput.getValue()));
                return;
        }
    }
}
