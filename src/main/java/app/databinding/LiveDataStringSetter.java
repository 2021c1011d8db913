package app.databinding;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel.InvoiceDataViewModel;

/**
 * Writes the text of one input back into InvoiceDataViewModel. There is one instance per input,
 * and the index chosen at construction picks which one.
 */
public final class LiveDataStringSetter implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final InvoiceDataBinding owner;

    // Copies the text of one input back into the matching view model field.
    @Override
    public final void onChange() {
        InvoiceDataFormBinding binding = this.owner;
        // Indexes 0 to 4 pick the first to fifth inputs. Every other value, negative ones
        // included, falls through to the sixth.
        switch (this.index) {
            case 0: {
                String text = TextViewBindingAdapter.getTextString(binding.firstInput);
                InvoiceDataViewModel viewModel = binding.viewModel;
                // With no view model bound, or with a null target field, the text is dropped
                // without error.
                if (viewModel != null) {
                    MutableLiveData target = viewModel.firstInputText;
                    if (target != null) {
                        target.setValue(text);
                    }
                }
                return;
            }
            case 1: {
                String text = TextViewBindingAdapter.getTextString(binding.secondInput);
                InvoiceDataViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData target = viewModel.secondInputText;
                    if (target != null) {
                        target.setValue(text);
                    }
                }
                return;
            }
            case 2: {
                String text = TextViewBindingAdapter.getTextString(binding.thirdInput);
                InvoiceDataViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData target = viewModel.thirdInputText;
                    if (target != null) {
                        target.setValue(text);
                    }
                }
                return;
            }
            case 3: {
                String text = TextViewBindingAdapter.getTextString(binding.fourthInput);
                InvoiceDataViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData target = viewModel.fourthInputText;
                    if (target != null) {
                        target.setValue(text);
                    }
                }
                return;
            }
            case 4: {
                String text = TextViewBindingAdapter.getTextString(binding.fifthInput);
                InvoiceDataViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData target = viewModel.fifthInputText;
                    if (target != null) {
                        target.setValue(text);
                    }
                }
                return;
            }
            default: {
                String text = TextViewBindingAdapter.getTextString(binding.sixthInput);
                InvoiceDataViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData target = viewModel.sixthInputText;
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
        this.index = idx;
        this.owner = viewBinder;
    }
}
