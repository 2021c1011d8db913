/*
 * Writes text typed into one of six invoice form inputs back into the view model's MutableLiveData
 * fields. Each instance is tied to one input by the index it gets at construction. onChange()
 * takes the matching branch, reads that input's current text with
 * TextViewBindingAdapter.getTextString() and stores it with setValue(). Nothing is written while
 * the binding has no view model or the target field is null.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel.InvoiceDataViewModel;

public final class LiveDataStringSetter implements androidx.databinding.InverseBindingListener {
    /**
     * Chooses the input and target pair in onChange(): 0 postalCodeInput1, 1 nipInput, 2
     * nameInput, 3 companyNameInput, 4 postalCodeInput2.
     */
    public final int index;
    public final InvoiceDataBinding owner;

    // Copies the text of one input back into the matching view model field.
    @Override
    public final void onChange() {
        // The view model is read from the binding on each call, so one set after construction is
        // still used; a null view model makes the call do nothing.
        InvoiceDataFormBinding binding = this.owner;
        switch (this.index) {
            case 0: {
                String text = TextViewBindingAdapter.getTextString(binding.input);
                InvoiceDataViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // setValue() is LiveData's main-thread setter, so onChange() must run on the
                    // main thread; active observers of the field are notified before it returns.
                    MutableLiveData target = viewModel.postalCodeInput1;
                    if (target != null) {
                        target.setValue(text);
                    }
                }
                return;
            }
            case 1: {
                String text = TextViewBindingAdapter.getTextString(binding.input2);
                InvoiceDataViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData target = viewModel.nipInput;
                    if (target != null) {
                        target.setValue(text);
                    }
                }
                return;
            }
            case 2: {
                String text = TextViewBindingAdapter.getTextString(binding.input3);
                InvoiceDataViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData target = viewModel.nameInput;
                    if (target != null) {
                        target.setValue(text);
                    }
                }
                return;
            }
            case 3: {
                String text = TextViewBindingAdapter.getTextString(binding.input4);
                InvoiceDataViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData target = viewModel.companyNameInput;
                    if (target != null) {
                        target.setValue(text);
                    }
                }
                return;
            }
            case 4: {
                String text = TextViewBindingAdapter.getTextString(binding.input5);
                InvoiceDataViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData target = viewModel.postalCodeInput2;
                    if (target != null) {
                        target.setValue(text);
                    }
                }
                return;
            }
            default: {
                // Example: with index 5, text typed into input6 becomes the value of
                // viewModel.streetInput.
                String text = TextViewBindingAdapter.getTextString(binding.input6);
                InvoiceDataViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData target = viewModel.streetInput;
                    if (target != null) {
                        target.setValue(text);
                    }
                }
                return;
            }
        }
    }

    /**
     * idx is not range-checked here. Values outside 0 to 4 behave like the sixth input in onChange().
     */
    public LiveDataStringSetter(InvoiceDataBinding viewBinder, int idx) {
        // Both fields are final, so one setter serves a single input of a single binding for its
        // whole life.
        this.index = idx;
        this.owner = viewBinder;
    }
}
