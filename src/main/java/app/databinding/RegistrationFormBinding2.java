/*
 * Binds an EmailPasswordViewModel to a form with two text inputs, their error layouts, a progress
 * bar and a button. Six LiveData objects of the view model are observed in slots 0 to 5. A change
 * in slot n sets bit 1 << n through onFieldChange(), setVariable() sets 0x40 and invalidateAll()
 * sets 0x80. executeBindings() re-reads only the LiveData whose own bit, 0x40 or 0x80 is set,
 * re-registers its observer and writes the matching views, attaching listeners on a full rebind. A
 * button click calls submit() on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.EmailPasswordViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class RegistrationFormBinding2 extends FormScreenBinding implements ActionListener {

    /**
     * Maps three view ids to indexes 8, 9 and 10 of the eleven-entry binding array. The other
     * indexes are filled from binding tags in the layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.logo, 8);
        VIEW_IDS.put(R.id.description, 9);
        VIEW_IDS.put(R.id.password_instructions, 10);
    }

    /**
     * The ConstraintLayout at binding index 2, which executeBindings() passes to setInvisible()
     * together with the loading flag.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Both watchers are created once and attached to emailInput and passwordInput during a full
     * rebind.
     */
    public final InputChangeListener firstTextListener = new InputChangeListener(this, 0);

    public final InputChangeListener secondTextListener = new InputChangeListener(this, 1);
    public final BindingCallback clickListener;

    /**
     * Starts with every bit set. The invalidateAll() call in the constructor then narrows it to 0x80.
     */
    public long dirtyFlags = -1L;

    public RegistrationFormBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, VIEW_IDS));
    }

    private RegistrationFormBinding2(View root, Object[] bindings) {
        // Takes views from the mapped array by index: the button from 7, the two inputs from 4 and
        // 6, their layouts from 3 and 5, the progress bar from 1 and the text views from 9 and 10.
        super(null, root, (MaterialButton) bindings[7], (TextView) bindings[9], (TextInputEditText) bindings[4], (TextView) bindings[10], (TextInputLayout) bindings[3], (ProgressBar) bindings[1], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5]);
        this.saveButton.setTag(null);
        this.emailInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.progressBar.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        // Storing this under the dataBinding tag lets the root view be mapped back to this
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This class is handed in as the ActionListener, so button clicks reach _internalCallbackOnClick.
        this.clickListener = new BindingCallback(1, 6, this);
        // Queues a full rebind so the first executeBindings() attaches listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80. It replaces earlier bits instead of ORing with them, which is harmless
            // because every mask tested in executeBindings() includes 0x80.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration() calls in executeBindings(): 0
        // registerButtonEnabled, 1 passwordData, 2 repeatPasswordError, 3 passwordError, 4
        // repeatPasswordData and 5 loadingState.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterButtonEnabled(((androidx.lifecycle.MediatorLiveData) object), fieldId);
            case 1 :
                return onChangeViewModelPasswordData(((androidx.lifecycle.MutableLiveData) object), fieldId);
            case 2 :
                return onChangeViewModelRepeatPasswordError(((androidx.lifecycle.MutableLiveData) object), fieldId);
            case 3 :
                return onChangeViewModelPasswordError(((androidx.lifecycle.MutableLiveData) object), fieldId);
            case 4 :
                return onChangeViewModelRepeatPasswordData(((androidx.lifecycle.MutableLiveData) object), fieldId);
            case 5 :
                return onChangeViewModelLoadingState(((androidx.lifecycle.MutableLiveData) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterButtonEnabled(androidx.lifecycle.MediatorLiveData ViewModelRegisterButtonEnabled, int fieldId) {
        // LiveData observers report fieldId 0. Each handler sets only its own bit and returns
        // true, so a rebind is scheduled. Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordData(androidx.lifecycle.MutableLiveData ViewModelPasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatPasswordError(androidx.lifecycle.MutableLiveData ViewModelRepeatPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatPasswordData(androidx.lifecycle.MutableLiveData ViewModelRepeatPasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 65 is the binding id of the view model variable
        if (65 == variableId) {
            // A wrong type throws ClassCastException. A null value is accepted and makes every
            // LiveData read in executeBindings() fall back to null or false.
            this.boundData = (EmailPasswordViewModel) variable;
            synchronized (this) {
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

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps any bit set during this pass, for example
            // by a LiveData posting a value, for the next pass.
            this.dirtyFlags = 0L;
        }
        // The field is read once, so every block in this pass sees the same view model even if
        // setVariable() runs meanwhile.
        EmailPasswordViewModel viewModel = (EmailPasswordViewModel) this.boundData;
        String passwordData;
        boolean repeatPasswordErrorNotNull;
        String passwordError;
        String repeatPasswordData;
        boolean loading;
        String repeatPasswordError;
        boolean registerButtonEnabled;
        boolean passwordErrorNotNull;

        // bit 0x40 (view model changed) and bit 0x80 (full rebind) refresh every LiveData
        if ((dirtyFlags & 0xffL) != 0L) {
            // Each mask is one slot bit plus 0xc0. Example: passwordError posts a value, slot 3
            // sets 0x8, and only the 0xc8 branch here and the 0xc8 view block below run. The other
            // locals keep their null or false defaults, and no view receives them because their
            // view blocks use the same masks.
            if ((dirtyFlags & 0xc1L) != 0L) {
                androidx.lifecycle.LiveData registerButtonEnabledLiveData = null;
                if (viewModel != null) {
                    registerButtonEnabledLiveData = viewModel.registerButtonEnabled;
                }
                // Registers slot 0 even when the view model is absent, keeping slot numbers
                // aligned with onFieldChange().
                updateLiveDataRegistration(0, registerButtonEnabledLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, which then
                // disables the button.
                registerButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(registerButtonEnabledLiveData != null ? (Boolean) registerButtonEnabledLiveData.getValue() : null);
            } else {
                registerButtonEnabled = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                androidx.lifecycle.LiveData passwordDataLiveData = null;
                if (viewModel != null) {
                    passwordDataLiveData = viewModel.passwordData;
                }
                // With a new view model this moves the observer from the old LiveData to the new
                // one. Passing null drops the slot's observer.
                updateLiveDataRegistration(1, passwordDataLiveData);
                if (passwordDataLiveData != null) {
                    passwordData = (String) passwordDataLiveData.getValue();
                } else {
                    passwordData = null;
                }
            } else {
                passwordData = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                androidx.lifecycle.LiveData repeatPasswordErrorLiveData = null;
                if (viewModel != null) {
                    repeatPasswordErrorLiveData = viewModel.repeatPasswordError;
                }
                updateLiveDataRegistration(2, repeatPasswordErrorLiveData);
                if (repeatPasswordErrorLiveData != null) {
                    repeatPasswordError = (String) repeatPasswordErrorLiveData.getValue();
                } else {
                    repeatPasswordError = null;
                }
                // This flag drives setErrorEnabled() on the layout, so the error area is enabled
                // only while an error string exists.
                repeatPasswordErrorNotNull = repeatPasswordError != null;
            } else {
                repeatPasswordError = null;
                repeatPasswordErrorNotNull = false;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                androidx.lifecycle.LiveData passwordErrorLiveData = null;
                if (viewModel != null) {
                    passwordErrorLiveData = viewModel.passwordError;
                }
                updateLiveDataRegistration(3, passwordErrorLiveData);
                if (passwordErrorLiveData != null) {
                    passwordError = (String) passwordErrorLiveData.getValue();
                } else {
                    passwordError = null;
                }
                passwordErrorNotNull = passwordError != null;
            } else {
                passwordError = null;
                passwordErrorNotNull = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                androidx.lifecycle.LiveData repeatPasswordDataLiveData = null;
                if (viewModel != null) {
                    repeatPasswordDataLiveData = viewModel.repeatPasswordData;
                }
                updateLiveDataRegistration(4, repeatPasswordDataLiveData);
                if (repeatPasswordDataLiveData != null) {
                    repeatPasswordData = (String) repeatPasswordDataLiveData.getValue();
                } else {
                    repeatPasswordData = null;
                }
            } else {
                repeatPasswordData = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                androidx.lifecycle.LiveData loadingStateLiveData = null;
                if (viewModel != null) {
                    loadingStateLiveData = viewModel.loadingState;
                }
                updateLiveDataRegistration(5, loadingStateLiveData);
                // A null or absent loading state counts as not loading.
                loading = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateLiveData != null ? (Boolean) loadingStateLiveData.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            // This branch is reached only when no bit is set. Every view block below is then
            // skipped, so these defaults only satisfy Java's definite-assignment rule.
            repeatPasswordData = null;
            repeatPasswordError = null;
            passwordData = null;
            passwordError = null;
            loading = false;
            passwordErrorNotNull = false;
            registerButtonEnabled = false;
            repeatPasswordErrorNotNull = false;
        }
        // Runs on a slot 0 change, a new view model or a full rebind. For instance, setVariable()
        // alone gives 0x40, which meets 0xc1, so the button state is refreshed from the new view
        // model.
        if ((dirtyFlags & 0xc1L) != 0) {
            ((MaterialButton) this.saveButton).setEnabled(registerButtonEnabled);
        }
        // The listeners are final fields, so attaching them once per full rebind is enough. A view
        // model change alone (0x40) does not re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdaptersKt.setOnClick((MaterialButton) this.saveButton, this.clickListener);
            BindingAdaptersKt.setClearFocusListener((TextInputEditText) this.emailInput);
            TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.emailInput, null, null, null, firstTextListener);
            BindingAdaptersKt.setClearFocusListener((TextInputEditText) this.passwordInput);
            TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.passwordInput, null, null, null, secondTextListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText((TextInputEditText) this.emailInput, passwordData);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Both calls receive the same loading flag, so the form layout and the progress bar
            // switch in the same pass.
            BindingAdaptersKt.setInvisible(this.rootLayout, loading);
            BindingAdaptersKt.setProgressVisible((ProgressBar) this.progressBar, loading);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ((TextInputLayout) this.emailLayout).setErrorEnabled(passwordErrorNotNull);
            BindingAdaptersKt.setErrorText((TextInputLayout) this.emailLayout, passwordError);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText((TextInputEditText) this.passwordInput, repeatPasswordData);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ((TextInputLayout) this.passwordLayout).setErrorEnabled(repeatPasswordErrorNotNull);
            BindingAdaptersKt.setErrorText((TextInputLayout) this.passwordLayout, repeatPasswordError);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is ignored because only one callback exists. With no view model bound, a click
        // does nothing.
        EmailPasswordViewModel viewModel = (EmailPasswordViewModel) this.boundData;
        if (viewModel != null) {
            viewModel.submit();
        }
    }
}
