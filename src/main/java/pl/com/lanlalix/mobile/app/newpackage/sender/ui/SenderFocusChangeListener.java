/*
 * Runs the stricter field validation when the sender name or phone field loses focus. Index 0
 * writes validateFullName's result to nameErrorCodeSecond. Any other index writes validatePhone's
 * result to phoneErrorCodeSecond, and the view model merges each into that field's error text.
 */
package pl.com.lanlalix.mobile.app.newpackage.sender.ui;

import android.view.View;

import app.data.FormValidator;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel.SenderDataViewModel;

public final class SenderFocusChangeListener implements View.OnFocusChangeListener {
    public final int index;
    public final SenderDataFragment fragment;

    public SenderFocusChangeListener(SenderDataFragment senderDataFragment, int index) {
        this.index = index;
        this.fragment = senderDataFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only 0 selects the name rules; every other value, negatives included, takes the phone
        // branch.
        switch (this.index) {
            case 0:
                SenderDataFragment senderDataFragment = this.fragment;
                int defaultIndex = SenderDataFragment.DEFAULT_INDEX;
                // Throws if the listener was built with a null fragment, but only when focus first
                // changes.
                Intrinsics.checkNotNullParameter(senderDataFragment, "this$0");
                // Gaining focus does nothing, so a field's error is re-evaluated only as the user
                // leaves it.
                if (!hasFocus) {
                    SenderDataViewModel viewModel = senderDataFragment.getViewModel();
                    // Validates the value held in nameInput rather than the View's own text, so it
                    // sees whatever that LiveData currently contains, including null.
                    viewModel.nameErrorCodeSecond.setValue(((FormValidator) viewModel.validator).validateFullName((String) viewModel.nameInput.getValue()));
                    return;
                }
                return;
            default:
                SenderDataFragment senderDataFragment2 = this.fragment;
                int defaultIndex2 = SenderDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(senderDataFragment2, "this$0");
                if (!hasFocus) {
                    SenderDataViewModel viewModel2 = senderDataFragment2.getViewModel();
                    // Uses validatePhone rather than the validatePhoneDigits check
                    // SenderTextWatcher runs on each edit, and writes to the second phone error
                    // source.
                    viewModel2.phoneErrorCodeSecond.setValue(viewModel2.validator.validatePhone((String) viewModel2.phoneInput.getValue()));
                    return;
                }
                return;
        }
    }
}
