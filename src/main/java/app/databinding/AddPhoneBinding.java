/*
 * Binds a phone-entry form to AddPhoneActivityViewModel in both directions. Five LiveData fields
 * of the view model are observed, and each change sets one dirty bit and requests a rebind.
 * executeBindings() then copies only the affected values into the label, hint, input field, error
 * layout, submit button and progress bar. In the other direction, text edits reach onTextChanged,
 * which writes the text and a length check back into the view model. A submit click reaches
 * _internalCallbackOnClick, which calls acceptClick(). Listeners are installed only on a full
 * rebind, which the constructor schedules through invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.BindingCallback;
import listener.ActionListener;
import callback.TextChangeCallback;
import callback.TextChangeHandler;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.ui.AddPhoneActivity;
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddPhoneActivityViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class AddPhoneBinding extends RegistrationFormBinding3 implements ActionListener, TextChangeCallback {

    /**
     * Gives the views that carry no binding tag fixed slots 8 to 12 in the array that mapBindings
     * fills; tagged views take slots 0 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Handed to setTextWatcher in the slot for the text-attribute-changed listener.
     */
    public final LiveDataUpdater callback = new LiveDataUpdater(this, 0);

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x80 before
     * any binding pass.
     */
    public long dirtyFlags = -1L;

    /**
     * Installed as submitButton's throttled click listener on each full rebind, with this binding
     * as its target.
     */
    public final BindingCallback clearListener;

    /**
     * Wraps this binding as the TextChangeCallback, so edits in inputField can reach
     * onTextChanged.
     */
    public final TextChangeHandler textChangedListener;

    static {
        viewIdMap.put(R.id.activity_title_layout, 8);
        viewIdMap.put(R.id.back_image_button, 9);
        viewIdMap.put(R.id.enter_phone_layout, 10);
        viewIdMap.put(R.id.package_image_view, 11);
        viewIdMap.put(R.id.phone_layout, 12);
    }

    public AddPhoneBinding(
            View root
    ) {
        // 13 is the size of the view array, slots 0 to 12, which covers the largest index in
        // viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, viewIdMap));
    }

    private AddPhoneBinding(View root, Object[] bindings) {
        // bindings[9] is back_image_button from viewIdMap; the other views passed here come from
        // their binding tags.
        super(null, root, (TextView) bindings[2], (ImageButton) bindings[9], (TextView) bindings[4],
                (TextView) bindings[3], (MaterialButton) bindings[7], (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5], (ProgressBar) bindings[1]);
        // Clears the binding tags once mapBindings has read them.
        this.labelText.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so the root view can
        // be mapped back to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clearListener = new BindingCallback(2, 6, this);
        this.textChangedListener = new TextChangeHandler(this);
        // Runs last so both listeners are assigned before the full-rebind bit asks executeBindings() to install
        // them.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 phoneData, 0x2 phoneState, 0x4 phoneError, 0x8 loadingStateView, 0x10
     * phoneEnabled, 0x40 viewModel and 0x80 full rebind. Each group's mask joins its own bit with
     * 0x40 and 0x80, so a new view model or a full rebind refreshes everything, while one LiveData
     * change refreshes only its views. For example, a phoneError change sets 0x4, which matches
     * only masks 223 and 196, so only submitButton's enabled state is updated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String stringAddPhoneButton = null;
        String stringEnterYourPhoneNumber = null;
        AddPhoneActivityViewModel vm = viewModel;
        androidx.lifecycle.LiveData phoneData = null;
        androidx.lifecycle.LiveData phoneState = null;
        androidx.lifecycle.LiveData phoneError = null;
        androidx.lifecycle.LiveData loadingStateView = null;
        androidx.lifecycle.LiveData phoneEnabled = null;
        String phoneDataValue = null;
        boolean phoneErrorValue = false;
        Integer phoneStateValue = null;
        boolean phoneStateErrorEnabled = false;
        boolean phoneEnabledValue = false;

        if ((dirtyFlagsLocal & 223L) != 0L) {
            if((dirtyFlagsLocal & 193L) != 0L) {
                if (vm != null) {
                    phoneData = vm.phoneData;
                }
                // Slot 0 is the id that onFieldChange routes to onChangePhoneData; a null LiveData
                // (no view model) drops any earlier observer on that slot.
                updateLiveDataRegistration(0, phoneData);

                if (phoneData != null) {
                    phoneDataValue = (String) phoneData.getValue();
                }
            }

            if((dirtyFlagsLocal & 194L) != 0L) {
                if (vm != null) {
                    phoneState = vm.phoneState;
                }
                updateLiveDataRegistration(1, phoneState);

                if (phoneState != null) {
                    phoneStateValue = (Integer) phoneState.getValue();
                }
                // The error is enabled whenever phoneState holds any resource id, and setErrorRes
                // later receives that same id.
                phoneStateErrorEnabled = phoneStateValue != null;
            }

            if((dirtyFlagsLocal & 196L) != 0L) {
                if (vm != null) {
                    phoneError = vm.phoneError;
                }
                updateLiveDataRegistration(2, phoneError);

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value disables the button.
                phoneErrorValue = ViewDataBinding.safeUnbox(phoneError != null ? (Boolean) phoneError.getValue() : null);
            }

            long editModeFlags = dirtyFlagsLocal & 200L;
            if(editModeFlags != 0L) {
                if (vm != null) {
                    loadingStateView = vm.loadingStateView;
                }
                updateLiveDataRegistration(3, loadingStateView);

                // When loadingStateView is true, the label and hint get the edit-phone strings;
                // when it is false or null, they get the add-phone strings.
                boolean isEditMode = ViewDataBinding.safeUnbox(
                        loadingStateView != null ? (Boolean) loadingStateView.getValue() : null);
                if (editModeFlags != 0L) {
                    if (isEditMode) {
                        dirtyFlagsLocal |= 512L | 2048L;
                    } else {
                        dirtyFlagsLocal |= 256L | 1024L;
                    }
                }
                stringAddPhoneButton = labelText.getResources().getString(isEditMode
                        ? R.string.profile_edit_phone_button_text
                        : R.string.profile_add_phone_button_text);
                stringEnterYourPhoneNumber = hintText.getResources().getString(isEditMode
                        ? R.string.edit_phone_view_description
                        : R.string.add_phone_view_description);
            }

            if((dirtyFlagsLocal & 208L) != 0L) {
                if (vm != null) {
                    phoneEnabled = vm.phoneEnabled;
                }
                updateLiveDataRegistration(4, phoneEnabled);

                phoneEnabledValue = ViewDataBinding.safeUnbox(phoneEnabled != null ? (Boolean) phoneEnabled.getValue() : null);
            }
        }

        if ((dirtyFlagsLocal & 200L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, stringAddPhoneButton);
            TextViewBindingAdapter.setText(this.hintText, stringEnterYourPhoneNumber);
        }
        // Only a full rebind (0x80) sets errorText's fixed text and installs the click,
        // focus-clearing and text-watcher listeners, so they are attached once per invalidateAll()
        // rather than on every value change.
        if ((dirtyFlagsLocal & 128L) != 0L) {
            TextViewBindingAdapter.setText(errorText, "+48");
            BindingAdaptersKt.setOnClickThrottled(submitButton, this.clearListener);
            BindingAdaptersKt.setClearFocusListener(inputField);
            TextViewBindingAdapter.setTextWatcher(inputField, null, this.textChangedListener, null, this.callback);
        }
        if ((dirtyFlagsLocal & 196L) != 0L) {
            // The button follows phoneError, which onTextChanged sets true only for exactly nine
            // characters.
            this.submitButton.setEnabled(phoneErrorValue);
        }

        // TextViewBindingAdapter.setText skips text equal to the current contents, so echoing the
        // user's own edit back from phoneData does not reset the field.
        if ((dirtyFlagsLocal & 193L) != 0L) {
            TextViewBindingAdapter.setText(inputField, phoneDataValue);
        }
        if ((dirtyFlagsLocal & 194L) != 0L) {
            this.inputLayout.setErrorEnabled(phoneStateErrorEnabled);
            BindingAdaptersKt.setErrorRes(inputLayout, phoneStateValue);
        }
        if ((dirtyFlagsLocal & 208L) != 0L) {
            // Progress bar visibility follows phoneEnabled, which counts as false when it is
            // unset.
            BindingAdaptersKt.setProgressVisible(progressBar, phoneEnabledValue);
        }
    }

    /**
     * Returns true while any dirty bit still waits for executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return  dirtyFlags != 0;
        }
    }

    /**
     * Assigning 0x80 instead of OR-ing it in loses nothing, because every mask in
     * executeBindings() includes 0x80.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration; for an unknown slot it
     * returns false, so no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangePhoneData((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangePhoneState((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangePhoneError((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangeLoadingStateView((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangePhoneEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0, the whole-value notification LiveData sends, sets bit 0x1; returning true
     * makes the caller request a rebind.
     */
    private boolean onChangePhoneData(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneState(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneError(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingStateView(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneEnabled(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 65 stores state: it sets 0x40, so the next pass re-reads and re-registers every
     * LiveData from the new model. Unknown ids return false so the caller knows the variable was
     * not taken.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // the activity variable is only type-checked, this layout does not bind it
            AddPhoneActivity activity = (AddPhoneActivity) (Object) variable;
        }
        else if (65 == variableId) {
            viewModel = (AddPhoneActivityViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view id is ignored: every click routed here calls acceptClick() on the current view
     * model, and does nothing before a view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int view) {
        AddPhoneActivityViewModel vm = this.viewModel;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.acceptClick();
        }
    }

    /**
     * Writes the text into phoneData, which sets bit 0x1 and echoes the text into inputField on
     * the next pass. It then sets phoneError from the character count: 9 characters give true,
     * while 8 or 10 give false. Nothing happens before a view model is set.
     */
    @Override
    public final void onTextChanged(CharSequence text) {
        AddPhoneActivityViewModel vm = this.viewModel;
        boolean isPhoneLengthCorrect= false;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.phoneData.setValue(text.toString());

            // a complete number has 9 digits
            if(text.length() == 9) {
                isPhoneLengthCorrect = true;
            }

            vm.phoneError.setValue(isPhoneLengthCorrect);
        }
    }
}
