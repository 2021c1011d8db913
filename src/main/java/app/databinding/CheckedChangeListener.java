/*
 * Inverse-binding listener that copies a checkbox's checked state from a RegulationsBinding2 back
 * into its NewPackageViewModel. The id given at construction picks the checkbox. Id 0 writes the
 * agree box into getDpdTermsAccepted, and any other id writes the option box into
 * getDpdConsentAccepted. A missing view model or LiveData makes onChange return without storing
 * the value.
 */
package app.databinding;

import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;

public final class CheckedChangeListener implements androidx.databinding.InverseBindingListener {
    /**
     * Chooses the case in onChange and is set once in the constructor, so one instance always
     * serves the same checkbox.
     */
    public final int id;
    public final RegulationsBinding2 binding;

    @Override
    public final void onChange() {
        RegulationsBinding binding = this.binding;
        switch (this.id) {
            case 0: {
                    // read binding.agreeCheckBox.isChecked()
                    boolean bindingAgreeCheckBoxIsChecked = binding.agreeCheckBox.isChecked();
                    NewPackageViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        // read viewModel.agreeEvent
                        androidx.lifecycle.MutableLiveData viewModelAgreeEvent = viewModel.getDpdTermsAccepted();
                        // MutableLiveData.setValue must be called on the main thread, so onChange
                        // relies on being invoked from the checkbox's UI callback.
                        if (viewModelAgreeEvent != null) {
                            viewModelAgreeEvent.setValue(bindingAgreeCheckBoxIsChecked);
                        }
                    }
                    return;
            }
            default: {
                    // read binding.optionCheckBox.isChecked()
                    boolean bindingOptionCheckBoxIsChecked = binding.optionCheckBox.isChecked();
                    NewPackageViewModel viewModel1 = binding.viewModel;
                    if (viewModel1 != null) {
                        // read viewModel.optionEvent
                        androidx.lifecycle.MutableLiveData viewModelOptionEvent = viewModel1.getDpdConsentAccepted();
                        if (viewModelOptionEvent != null) {
                            viewModelOptionEvent.setValue(bindingOptionCheckBoxIsChecked);
                        }
                    }
                    return;
            }
        }
    }

    /**
     * binding supplies both the checkboxes read in onChange and the viewModel whose LiveData
     * receives the state.
     */
    public CheckedChangeListener(RegulationsBinding2 binding, int id) {
        this.id = id;
        this.binding = binding;
    }
}
