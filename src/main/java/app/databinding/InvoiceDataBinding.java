/*
 * Binds an invoice data form. It observes fifteen LiveData fields of an InvoiceDataViewModel and
 * one of an InvoiceSaveDelegate, and writes their values into six text inputs, their error
 * layouts, two radio buttons, two section layouts, a progress bar and the submit button.
 * setVariable and the change callbacks routed through onFieldChange set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings takes the flags, reads only the sources
 * whose bits are set, and writes the results to the matching views. A full rebind also attaches
 * LiveDataStringSetter text watchers and the submit button's callback, whose click calls
 * viewModel.submit().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import listener.ActionListener;
import callback.BindingCallback;
import delegate.InvoiceSaveDelegate;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarAccountType;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel.InvoiceDataViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class InvoiceDataBinding extends InvoiceDataFormBinding implements ActionListener {

  /**
   * Maps four container ids to slots 19–22. Slots 0–18 have no entry here and are read by the
   * constructor by index.
   */
  public static final SparseIntArray sViewIdToIndex;
  static {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.radio_buttons_layout, 19);
    sViewIdToIndex.put(R.id.data_layout, 20);
    sViewIdToIndex.put(R.id.personal_or_business_layout, 21);
    sViewIdToIndex.put(R.id.address_layout, 22);
  }

  /**
   * Built with this binding as its ActionListener. A full rebind attaches it to the submit button.
   */
  public final BindingCallback mCallback;

  /**
   * There is one listener per text input, with ids 0–5. executeBindings() attaches them in order to input
   * through input6.
   */
  public final LiveDataStringSetter listener0 = new LiveDataStringSetter(this, 0);

  public final LiveDataStringSetter listener1 = new LiveDataStringSetter(this, 1);

  public final LiveDataStringSetter listener2 = new LiveDataStringSetter(this, 2);

  public final LiveDataStringSetter listener3 = new LiveDataStringSetter(this, 3);

  public final LiveDataStringSetter listener4 = new LiveDataStringSetter(this, 4);

  public final LiveDataStringSetter listener5 = new LiveDataStringSetter(this, 5);

  /**
   * Every bit is set at first. The constructor's call to invalidateAll() narrows this to the full-rebind bit
   * before any pass runs.
   */
  public long mDirtyFlags = -1L;

  public InvoiceDataBinding(final View root) {
    // 23 is the size of the component array and covers slots 0 to 22 read by the constructor.
    this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewIdToIndex));
  }

  private InvoiceDataBinding(final View root, final Object[] bindingComponents) {
    // The base constructor receives the views by slot; for example, slot 18 becomes submitButton
    // and slot 1 becomes progressBar. These indexes and sViewIdToIndex must stay consistent with
    // each other.
    super(null, root, (ConstraintLayout) bindingComponents[7], (TextInputLayout) bindingComponents[16], (TextInputEditText) bindingComponents[17], (TextInputLayout) bindingComponents[10], (TextInputEditText) bindingComponents[11], (TextInputLayout) bindingComponents[5], (TextInputEditText) bindingComponents[6], (MaterialButton) bindingComponents[18], (TextInputLayout) bindingComponents[8], (TextInputEditText) bindingComponents[9], (ConstraintLayout) bindingComponents[4], (TextInputLayout) bindingComponents[14], (TextInputEditText) bindingComponents[15], (ProgressBar) bindingComponents[1], (RadioButton) bindingComponents[3], (RadioButton) bindingComponents[2], (TextInputLayout) bindingComponents[12], (TextInputEditText) bindingComponents[13]);
    final ConstraintLayout addressLayout = (ConstraintLayout) bindingComponents[22];
    final ConstraintLayout dataLayout = (ConstraintLayout) bindingComponents[20];
    final ConstraintLayout personalOrBusinessLayout = (ConstraintLayout) bindingComponents[21];
    final RadioGroup radioButtonsLayout = (RadioGroup) bindingComponents[19];
    this.rootLayout.setTag(null);
    this.inputLayout.setTag(null);
    this.input.setTag(null);
    this.inputLayout2.setTag(null);
    this.input2.setTag(null);
    ((ScrollView) bindingComponents[0]).setTag(null);
    this.inputLayout3.setTag(null);
    this.input3.setTag(null);
    this.submitButton.setTag(null);
    this.inputLayout4.setTag(null);
    this.input4.setTag(null);
    this.secondaryLayout.setTag(null);
    this.inputLayout5.setTag(null);
    this.input5.setTag(null);
    this.progressBar.setTag(null);
    this.radioButton.setTag(null);
    this.radioButton2.setTag(null);
    this.inputLayout6.setTag(null);
    this.input6.setTag(null);
    // The tags on the bound views are cleared, and the root then carries this binding under
    // androidx.databinding.library.R.id.dataBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback = new BindingCallback(1, 6, this);
    // This call must stay after mCallback is assigned. invalidateAll() raises bit 18, and the bit-18 block of
    // executeBindings() hands mCallback to the submit button.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 262144 is 0x40000, bit 18. It is the only bit set, yet it reaches every block in
      // executeBindings, because each group mask includes 0x40000 or is raised from a block that
      // does.
      mDirtyFlags = 262144L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit is still waiting for executeBindings to clear it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so bits set during this pass are kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The handler and view model are read once into locals, so the whole pass works on the same
    // two objects.
    InvoiceSaveDelegate handler = this.handler;
    InvoiceDataViewModel viewModel = this.viewModel;
    Integer submitResId = null;
    boolean submitResIdIsNull = false;
    // 0x50200 combines bit 9 (the button text LiveData), bit 16 (handler) and bit 18 (full
    // rebind). A nonzero result means the submit button text must be recomputed and rewritten.
    long handlerDirtyFlags = dirtyFlags & 0x50200L;

    if (handlerDirtyFlags != 0) {

      LiveData handlerSubmitButtonText;
      if (handler != null) {
        // read handler.submitButtonText
        handlerSubmitButtonText = handler.getNextButtonText();
      }
      else {
        handlerSubmitButtonText = null;
      }
      // Index 9 is the localFieldId that onFieldChange() routes to onChangeHandlerSubmitButtonText, which
      // raises bit 9 (0x200). The index in each other updateLiveDataRegistration call pairs with its bit the same way.
      updateLiveDataRegistration(9, handlerSubmitButtonText);

      if (handlerSubmitButtonText != null) {
        // read handler.submitButtonText.getValue()
        submitResId = (Integer) handlerSubmitButtonText.getValue();
      }

      submitResIdIsNull = submitResId == null;
      if((dirtyFlags & 0x50200L) != 0) {
        // A null resource id raises 0x1000000, and the text later becomes empty. A non-null id
        // raises 0x800000, and the text is loaded with getString.
        if(submitResIdIsNull) {
            dirtyFlags |= 0x1000000L;
        }
        else {
            dirtyFlags |= 0x800000L;
        }
      }
    }

    // When a group's bit is clear, its values keep their defaults (null, false or 0). Each view
    // write below is gated by the same mask as its read, so these defaults never reach the views.
    String nipInputValue = null;
    String companyNameInputValue = null;
    Integer postalCodeErrorTextValue = null;
    boolean hasPostalCodeErrorText = false;
    Integer streetErrorServiceValue = null;
    boolean hasStreetErrorService = false;
    String postalCodeInput2Value = null;
    String nameInputValue = null;
    String postalCodeInput1Value = null;
    boolean viewModelIsBusinessModel = false;
    boolean viewModelIsPersonalModel = false;
    int viewModelIsBusinessModelViewVISIBLEViewGONE = 0;
    int viewModelIsPersonalModelViewVISIBLEViewGONE = 0;
    boolean submitEnabled = false;
    Integer postalCodeErrorValue = null;
    boolean hasPostalCodeError = false;
    String streetInputValue = null;
    Integer nipError2TextValue = null;
    boolean hasNipError2Text = false;
    Integer nipError2Value = null;
    boolean hasNipError2 = false;
    Integer nipErrorValue = null;
    boolean hasNipError = false;
    boolean loading = false;

    // 0x6fdff is the union of bits 0–8, 10–15, 17 and 18, which covers every view-model source
    // read in this block. Bits 9 and 16 belong to the handler and are left out.
    if ((dirtyFlags & 0x6fdffL) != 0) {

      // Each group mask pairs its own LiveData bit with bits 17 and 18. A new view model or a full
      // rebind therefore rereads every field; for example, 0x60001 covers nipInput.
      if ((dirtyFlags & 0x60001L) != 0) {

        LiveData viewModelNipInput;
        if (viewModel != null) {
          // read viewModel.nipInput
          viewModelNipInput = viewModel.nipInput;
        }
        else {
          viewModelNipInput = null;
        }
        updateLiveDataRegistration(0, viewModelNipInput);

        if (viewModelNipInput != null) {
          // read viewModel.nipInput.getValue()
          nipInputValue = (String) viewModelNipInput.getValue();
        }
      }
      if ((dirtyFlags & 0x60002L) != 0) {

        LiveData viewModelCompanyNameInput;
        if (viewModel != null) {
          // read viewModel.companyNameInput
          viewModelCompanyNameInput = viewModel.companyNameInput;
        }
        else {
          viewModelCompanyNameInput = null;
        }
        updateLiveDataRegistration(1, viewModelCompanyNameInput);

        if (viewModelCompanyNameInput != null) {
          // read viewModel.companyNameInput.getValue()
          companyNameInputValue = (String) viewModelCompanyNameInput.getValue();
        }
      }
      if ((dirtyFlags & 0x60004L) != 0) {

        LiveData viewModelPostalCodeErrorText;
        if (viewModel != null) {
          // read viewModel.postalCodeErrorText
          viewModelPostalCodeErrorText = viewModel.postalCodeErrorText;
        }
        else {
          viewModelPostalCodeErrorText = null;
        }
        updateLiveDataRegistration(2, viewModelPostalCodeErrorText);

        if (viewModelPostalCodeErrorText != null) {
          // read viewModel.postalCodeErrorText.getValue()
          postalCodeErrorTextValue = (Integer) viewModelPostalCodeErrorText.getValue();
        }
        // An error is enabled only when the LiveData holds a resource id. A null value, including
        // one caused by a missing view model, disables the error. The other error blocks follow
        // the same rule.
        hasPostalCodeErrorText = postalCodeErrorTextValue != null;
      }
      if ((dirtyFlags & 0x60008L) != 0) {

        LiveData viewModelStreetErrorService;
        if (viewModel != null) {
          // read viewModel.streetErrorService
          viewModelStreetErrorService = viewModel.streetErrorService;
        }
        else {
          viewModelStreetErrorService = null;
        }
        updateLiveDataRegistration(3, viewModelStreetErrorService);

        if (viewModelStreetErrorService != null) {
          // read viewModel.streetErrorService.getValue()
          streetErrorServiceValue = (Integer) viewModelStreetErrorService.getValue();
        }
        hasStreetErrorService = streetErrorServiceValue != null;
      }
      if ((dirtyFlags & 0x60010L) != 0) {

        LiveData viewModelPostalCodeInput2;
        if (viewModel != null) {
          // read viewModel.postalCodeInput2
          viewModelPostalCodeInput2 = viewModel.postalCodeInput2;
        }
        else {
          viewModelPostalCodeInput2 = null;
        }
        updateLiveDataRegistration(4, viewModelPostalCodeInput2);

        if (viewModelPostalCodeInput2 != null) {
          // read viewModel.postalCodeInput2.getValue()
          postalCodeInput2Value = (String) viewModelPostalCodeInput2.getValue();
        }
      }
      if ((dirtyFlags & 0x60020L) != 0) {

        LiveData viewModelNameInput;
        if (viewModel != null) {
          // read viewModel.nameInput
          viewModelNameInput = viewModel.nameInput;
        }
        else {
          viewModelNameInput = null;
        }
        updateLiveDataRegistration(5, viewModelNameInput);

        if (viewModelNameInput != null) {
          // read viewModel.nameInput.getValue()
          nameInputValue = (String) viewModelNameInput.getValue();
        }
      }
      if ((dirtyFlags & 0x60040L) != 0) {

        LiveData viewModelPostalCodeInput1;
        if (viewModel != null) {
          // read viewModel.postalCodeInput1
          viewModelPostalCodeInput1 = viewModel.postalCodeInput1;
        }
        else {
          viewModelPostalCodeInput1 = null;
        }
        updateLiveDataRegistration(6, viewModelPostalCodeInput1);

        if (viewModelPostalCodeInput1 != null) {
          // read viewModel.postalCodeInput1.getValue()
          postalCodeInput1Value = (String) viewModelPostalCodeInput1.getValue();
        }
      }
      if ((dirtyFlags & 0x60080L) != 0) {

        LiveData viewModelAccountType;
        if (viewModel != null) {
          // read viewModel.accountType
          viewModelAccountType = viewModel.accountType;
        }
        else {
          viewModelAccountType = null;
        }
        updateLiveDataRegistration(7, viewModelAccountType);

        SalesbarAccountType viewModelAccountTypeValue = null;
        if (viewModelAccountType != null) {
          // read viewModel.accountType.getValue()
          viewModelAccountTypeValue = (SalesbarAccountType) viewModelAccountType.getValue();
        }

        // The comparison uses ==, so null or any other account type leaves both flags false. In
        // that case both sections are hidden and neither radio button is checked.
        viewModelIsBusinessModel = (viewModelAccountTypeValue) == (SalesbarAccountType.BUSINESS);
        viewModelIsPersonalModel = (viewModelAccountTypeValue) == (SalesbarAccountType.PERSONAL);
        if((dirtyFlags & 0x60080L) != 0) {
          if(viewModelIsBusinessModel) {
              dirtyFlags |= 0x400000L;
          }
          else {
              dirtyFlags |= 0x200000L;
          }
        }
        if((dirtyFlags & 0x60080L) != 0) {
          if(viewModelIsPersonalModel) {
              dirtyFlags |= 0x100000L;
          }
          else {
              dirtyFlags |= 0x80000L;
          }
        }
        // For example, BUSINESS makes rootLayout VISIBLE and secondaryLayout GONE, and checks only
        // radioButton.
        viewModelIsBusinessModelViewVISIBLEViewGONE = viewModelIsBusinessModel ? View.VISIBLE : View.GONE;
        viewModelIsPersonalModelViewVISIBLEViewGONE = viewModelIsPersonalModel ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x60100L) != 0) {

        LiveData viewModelSubmitEnabled;
        if (viewModel != null) {
          // read viewModel.submitEnabled
          viewModelSubmitEnabled = viewModel.submitEnabled;
        }
        else {
          viewModelSubmitEnabled = null;
        }
        updateLiveDataRegistration(8, viewModelSubmitEnabled);

        // A missing viewModel or a missing LiveData passes null to ViewDataBinding.safeUnbox instead of being
        // dereferenced.
        submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x60400L) != 0) {

        LiveData viewModelPostalCodeError;
        if (viewModel != null) {
          // read viewModel.postalCodeError
          viewModelPostalCodeError = viewModel.postalCodeError;
        }
        else {
          viewModelPostalCodeError = null;
        }
        updateLiveDataRegistration(10, viewModelPostalCodeError);

        if (viewModelPostalCodeError != null) {
          // read viewModel.postalCodeError.getValue()
          postalCodeErrorValue = (Integer) viewModelPostalCodeError.getValue();
        }
        hasPostalCodeError = postalCodeErrorValue != null;
      }
      if ((dirtyFlags & 0x60800L) != 0) {

        LiveData viewModelStreetInput;
        if (viewModel != null) {
          // read viewModel.streetInput
          viewModelStreetInput = viewModel.streetInput;
        }
        else {
          viewModelStreetInput = null;
        }
        updateLiveDataRegistration(11, viewModelStreetInput);

        if (viewModelStreetInput != null) {
          // read viewModel.streetInput.getValue()
          streetInputValue = (String) viewModelStreetInput.getValue();
        }
      }
      if ((dirtyFlags & 0x61000L) != 0) {

        LiveData viewModelNipError2Text;
        if (viewModel != null) {
          // read viewModel.nipError2Text
          viewModelNipError2Text = viewModel.nipError2Text;
        }
        else {
          viewModelNipError2Text = null;
        }
        updateLiveDataRegistration(12, viewModelNipError2Text);

        if (viewModelNipError2Text != null) {
          // read viewModel.nipError2Text.getValue()
          nipError2TextValue = (Integer) viewModelNipError2Text.getValue();
        }
        hasNipError2Text = nipError2TextValue != null;
      }
      if ((dirtyFlags & 0x62000L) != 0) {

        LiveData viewModelNipError2;
        if (viewModel != null) {
          // read viewModel.nipError2
          viewModelNipError2 = viewModel.nipError2;
        }
        else {
          viewModelNipError2 = null;
        }
        updateLiveDataRegistration(13, viewModelNipError2);

        if (viewModelNipError2 != null) {
          // read viewModel.nipError2.getValue()
          nipError2Value = (Integer) viewModelNipError2.getValue();
        }
        hasNipError2 = nipError2Value != null;
      }
      if ((dirtyFlags & 0x64000L) != 0) {

        LiveData viewModelNipError;
        if (viewModel != null) {
          // read viewModel.nipError
          viewModelNipError = viewModel.nipError;
        }
        else {
          viewModelNipError = null;
        }
        updateLiveDataRegistration(14, viewModelNipError);

        if (viewModelNipError != null) {
          // read viewModel.nipError.getValue()
          nipErrorValue = (Integer) viewModelNipError.getValue();
        }
        hasNipError = nipErrorValue != null;
      }
      if ((dirtyFlags & 0x68000L) != 0) {

        LiveData viewModelLoading;
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        else {
          viewModelLoading = null;
        }
        updateLiveDataRegistration(15, viewModelLoading);

        // A missing loading value unboxes to false, and false is passed to setVisible for the
        // progress bar.
        loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
      }
    }

    String viewModelSubmitText = null;
    // Bit 23 (0x800000) was raised above only when the handler supplied a non-null id. The Integer
    // is then unboxed and resolved against the root view's Context.
    if ((dirtyFlags & 0x800000L) != 0) {
      viewModelSubmitText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(submitResId));
    }
    // A null id gives an empty string. When the handler group is clean, the text is reset to null;
    // the button write below is skipped under the same test, so the null is never applied.
    if (handlerDirtyFlags != 0) {
      if (submitResIdIsNull) {
        viewModelSubmitText = "";
      }
    }
    else {
      viewModelSubmitText = null;
    }

    // The view writes run in a fixed order, and each is gated by the mask of the read that
    // produced its value.
    if ((dirtyFlags & 0x60080L) != 0) {
                this.rootLayout.setVisibility(viewModelIsBusinessModelViewVISIBLEViewGONE);
                this.secondaryLayout.setVisibility(viewModelIsPersonalModelViewVISIBLEViewGONE);
                CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelIsBusinessModel);
                CompoundButtonBindingAdapter.setChecked(this.radioButton2, viewModelIsPersonalModel);
    }
    if ((dirtyFlags & 0x60400L) != 0) {

                this.inputLayout.setErrorEnabled(hasPostalCodeError);
                BindingAdaptersKt.setErrorRes(this.inputLayout, postalCodeErrorValue);
    }
    if ((dirtyFlags & 0x60040L) != 0) {

                TextViewBindingAdapter.setText(this.input, postalCodeInput1Value);
    }
    // This block is gated by bit 18 alone, so it runs only on an invalidateAll() rebind.
    // setVariable never raises bit 18, so replacing the view model or handler does not reattach
    // the watchers or the click callback.
    if ((dirtyFlags & 0x40000L) != 0) {

                BindingAdaptersKt.setupInput(this.input);
                TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, listener0);
                BindingAdaptersKt.setupInput(this.input2);
                TextViewBindingAdapter.setTextWatcher(this.input2, null, null, null, listener1);
                BindingAdaptersKt.setupInput(this.input3);
                TextViewBindingAdapter.setTextWatcher(this.input3, null, null, null, listener2);
                BindingAdaptersKt.setOnClick(this.submitButton, mCallback);
                BindingAdaptersKt.setupInput(this.input4);
                TextViewBindingAdapter.setTextWatcher(this.input4, null, null, null, listener3);
                BindingAdaptersKt.setupInput(this.input5);
                TextViewBindingAdapter.setTextWatcher(this.input5, null, null, null, listener4);
                BindingAdaptersKt.setupInput(this.input6);
                TextViewBindingAdapter.setTextWatcher(this.input6, null, null, null, listener5);
    }
    if ((dirtyFlags & 0x64000L) != 0) {

                this.inputLayout2.setErrorEnabled(hasNipError);
                BindingAdaptersKt.setErrorRes(this.inputLayout2, nipErrorValue);
    }
    if ((dirtyFlags & 0x60001L) != 0) {

                TextViewBindingAdapter.setText(this.input2, nipInputValue);
    }
    if ((dirtyFlags & 0x62000L) != 0) {

                this.inputLayout3.setErrorEnabled(hasNipError2);
                BindingAdaptersKt.setErrorRes(this.inputLayout3, nipError2Value);
    }
    if ((dirtyFlags & 0x60020L) != 0) {

                TextViewBindingAdapter.setText(this.input3, nameInputValue);
    }
    if ((dirtyFlags & 0x60100L) != 0) {

                // The button is disabled when submitEnabled is false or missing.
                this.submitButton.setEnabled(submitEnabled);
    }
    if (handlerDirtyFlags != 0) {

                // Null resource id example: the handler's LiveData holds null, so the button text
                // becomes "".
                TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitText);
    }
    if ((dirtyFlags & 0x61000L) != 0) {

                this.inputLayout4.setErrorEnabled(hasNipError2Text);
                BindingAdaptersKt.setErrorRes(this.inputLayout4, nipError2TextValue);
    }
    if ((dirtyFlags & 0x60002L) != 0) {

                TextViewBindingAdapter.setText(this.input4, companyNameInputValue);
    }
    if ((dirtyFlags & 0x60004L) != 0) {

                this.inputLayout5.setErrorEnabled(hasPostalCodeErrorText);
                BindingAdaptersKt.setErrorRes(this.inputLayout5, postalCodeErrorTextValue);
    }
    if ((dirtyFlags & 0x60010L) != 0) {

                TextViewBindingAdapter.setText(this.input5, postalCodeInput2Value);
    }
    // The progress bar follows loading alone and is not tied to the submit button's enabled state.
    if ((dirtyFlags & 0x68000L) != 0) {

                BindingAdaptersKt.setVisible(this.progressBar, loading);
    }
    if ((dirtyFlags & 0x60008L) != 0) {

                this.inputLayout6.setErrorEnabled(hasStreetErrorService);
                BindingAdaptersKt.setErrorRes(this.inputLayout6, streetErrorServiceValue);
    }
    if ((dirtyFlags & 0x60800L) != 0) {

                TextViewBindingAdapter.setText(this.input6, streetInputValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int callbackId) {
    // A click is ignored while viewModel is null.
    InvoiceDataViewModel vm = this.viewModel;
    // submit button click
    if ((vm) != (null)) {
      vm.submit();
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the index that was passed to updateLiveDataRegistration. Indexes 3 and 12–14
    // are cast to MediatorLiveData, indexes 8 and 9 to LiveData, and the rest to MutableLiveData;
    // each cast must match the registered object, or a ClassCastException follows. An unknown
    // index returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNipInput((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelCompanyNameInput((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelPostalCodeErrorText((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelStreetErrorService((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelPostalCodeInput2((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelNameInput((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 6 :
        return onChangeViewModelPostalCodeInput1((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 7 :
        return onChangeViewModelAccountType((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 8 :
        return onChangeViewModelSubmitEnabled((LiveData) object, fieldId);
      case 9 :
        return onChangeHandlerSubmitButtonText((LiveData) object, fieldId);
      case 10 :
        return onChangeViewModelPostalCodeError((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 11 :
        return onChangeViewModelStreetInput((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 12 :
        return onChangeViewModelNipError2Text((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 13 :
        return onChangeViewModelNipError2((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 14 :
        return onChangeViewModelNipError((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 15 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 raises bit 0 and returns true, which leads to a rebind. Other fieldIds are
   * ignored. The methods below follow the same pattern, each with its own bit.
   */
  private boolean onChangeViewModelNipInput(androidx.lifecycle.MutableLiveData ViewModelNipInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCompanyNameInput(androidx.lifecycle.MutableLiveData ViewModelCompanyNameInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPostalCodeErrorText(androidx.lifecycle.MutableLiveData ViewModelPostalCodeErrorText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStreetErrorService(androidx.lifecycle.MediatorLiveData ViewModelStreetErrorService, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPostalCodeInput2(androidx.lifecycle.MutableLiveData ViewModelPostalCodeInput2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNameInput(androidx.lifecycle.MutableLiveData ViewModelNameInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPostalCodeInput1(androidx.lifecycle.MutableLiveData ViewModelPostalCodeInput1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 7 reruns the account type block, which updates both section layouts and both radio buttons
   * together.
   */
  private boolean onChangeViewModelAccountType(androidx.lifecycle.MutableLiveData ViewModelAccountType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubmitEnabled(LiveData ViewModelSubmitEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 9 falls inside 0x50200, so the button text resource id is reread and the text is
   * rewritten.
   */
  private boolean onChangeHandlerSubmitButtonText(LiveData HandlerSubmitButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPostalCodeError(androidx.lifecycle.MutableLiveData ViewModelPostalCodeError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStreetInput(androidx.lifecycle.MutableLiveData ViewModelStreetInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNipError2Text(androidx.lifecycle.MediatorLiveData ViewModelNipError2Text, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNipError2(androidx.lifecycle.MediatorLiveData ViewModelNipError2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNipError(androidx.lifecycle.MediatorLiveData ViewModelNipError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 15 (0x8000) reruns only the loading block and the progress bar write.
   */
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 39 is the handler and raises bit 16. Id 65, checked next, is the view model and raises
    // bit 17.
    if (39 == variableId) {
      this.handler = (InvoiceSaveDelegate) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      notifyPropertyChanged(39);
      requestRebind();
    }
    else if (65 == variableId) {
      // Every view-model mask contains 0x20000, so bit 17 rereads all fifteen fields and registers
      // each LiveData of the new object.
      this.viewModel = (InvoiceDataViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      notifyPropertyChanged(65);
      requestRebind();
    }
    else {
      // An unknown id returns false without touching the flags or requesting a rebind.
      variableSet = false;
    }
    return variableSet;
  }

  /* flag mapping
       flag 0 (0x1L): viewModel.nipInput
        flag 1 (0x2L): viewModel.companyNameInput
        flag 2 (0x4L): viewModel.postalCodeErrorText
        flag 3 (0x8L): viewModel.streetErrorService
        flag 4 (0x10L): viewModel.postalCodeInput2
        flag 5 (0x20L): viewModel.nameInput
        flag 6 (0x40L): viewModel.postalCodeInput1
        flag 7 (0x80L): viewModel.accountType
        flag 8 (0x100L): viewModel.submitEnabled
        flag 9 (0x200L): handler.submitButtonText
        flag 10 (0x400L): viewModel.postalCodeError
        flag 11 (0x800L): viewModel.streetInput
        flag 12 (0x1000L): viewModel.nipError2Text
        flag 13 (0x2000L): viewModel.nipError2
        flag 14 (0x4000L): viewModel.nipError
        flag 15 (0x8000L): viewModel.loading
        flag 16 (0x10000L): handler
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
