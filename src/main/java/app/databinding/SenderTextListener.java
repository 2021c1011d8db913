/*
 * Two-way binding listener that copies text typed into the sender binding's fields back into its
 * SenderDataViewModel: mode 0 reads senderInput into nameInput, and any other mode reads
 * recipientInput into phoneInput.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel.SenderDataViewModel;

public final class SenderTextListener implements androidx.databinding.InverseBindingListener {

    /**
     * Fixed at construction; 0 selects the name field and every other value selects the phone
     * field, so one class serves both inputs.
     */
    public final int mode;

    public final NewPackageSenderBinding2 owner;

    /**
     * Reads the view through the owner each time, so the current view model is used even if it was
     * replaced after this listener was made.
     */
    @Override
    public final void onChange() {
        String str;
        NewPackageSenderBinding binding = owner;

        if (mode == 0) {
            str = TextViewBindingAdapter.getTextString(binding.senderInput);

            SenderDataViewModel viewModel = binding.senderViewModel;
            boolean hasViewModel = viewModel != null;

            // When the view model or its LiveData is null the typed text is dropped; setValue must
            // be called on the main thread, where text change callbacks arrive.
            if (hasViewModel) {
                androidx.lifecycle.MutableLiveData mutableLiveData;
                mutableLiveData = viewModel.nameInput;

                boolean hasLiveData = mutableLiveData != null;
                if (hasLiveData) {
                    mutableLiveData.setValue(str);
                }
            }
        } else {
            str = TextViewBindingAdapter.getTextString(binding.recipientInput);
            SenderDataViewModel viewModel = binding.senderViewModel;

            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                androidx.lifecycle.MutableLiveData mutableLiveData;
                mutableLiveData = viewModel.phoneInput;

                boolean hasLiveData = mutableLiveData != null;
                if (hasLiveData) {
                    mutableLiveData.setValue(str);
                }
            }
        }
    }

    public SenderTextListener(NewPackageSenderBinding2 binding, int id) {
        mode = id;
        owner = binding;
    }
}
