/*
 * Binds a registration form layout to a PasswordViewModel: two text inputs with error layouts, a
 * save button, a progress bar and a root layout. setVariable() stores the view model.
 * executeBindings() registers six of its LiveData fields under slots 0 to 5, and onFieldChange()
 * turns a change in a slot into one bit of dirtyFlags. Each executeBindings() pass takes a
 * snapshot of the bits, rereads only the LiveData whose group mask is hit and writes the results
 * into the views. Click, focus and text listeners are attached on the pass after invalidateAll(),
 * and text changes reach the two TextInputCallback instances.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.PasswordViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class RegistrationFormBinding5 extends FormScreenBinding implements ActionListener {
    /**
     * Gives the logo, description and password_instructions views slots 8, 9 and 10 of the 11-slot
     * array built in the public constructor, so the private constructor can read bindings[9] and
     * bindings[10].
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.logo, 8);
        viewIdIndexes.put(R.id.description, 9);
        viewIdIndexes.put(R.id.password_instructions, 10);
    }

    // views
    public final ConstraintLayout rootLayout;

    // listeners
    public final BindingCallback clickListener;
    /**
     * Kept as fields so the same listener objects are handed to setTextWatcher() whenever the 0x80
     * block runs.
     */
    public final TextInputCallback firstTextCallback;
    public final TextInputCallback secondTextCallback;

    // dirty flag
    public long dirtyFlags;

    public RegistrationFormBinding5(View root) {
        // 11 is the size of the bindings array: slots 0 to 7 are the views cast in the private
        // constructor, and slots 8 to 10 come from viewIdIndexes.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, viewIdIndexes));
    }

    private RegistrationFormBinding5(View root, Object[] bindings) {
        // The array slots passed here must hold the cast types in this order; a layout whose views
        // land in other slots fails here with ClassCastException.
        super(null, root, (MaterialButton) bindings[7], (TextView) bindings[9], (TextInputEditText) bindings[4],
                (TextView) bindings[10], (TextInputLayout) bindings[3], (ProgressBar) bindings[1],
                (TextInputEditText) bindings[6], (TextInputLayout) bindings[5]);

        // executeBindings() installs index 0 on emailInput and index 1 on passwordInput.
        this.firstTextCallback = new TextInputCallback(this, 0);
        this.secondTextCallback = new TextInputCallback(this, 1);
        // All bits are set here, but invalidateAll() below replaces them with 0x80 alone. Because 0x80 is in
        // every group mask, the first pass refreshes all views and installs the listeners.
        this.dirtyFlags = -1L;

        // views
        ((MaterialButton) this.saveButton).setTag(null);
        ((TextInputEditText) this.emailInput).setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // rootLayout is kept as a field because executeBindings() hides it while loading; the
        // ScrollView in slot 0 only has its tag cleared.
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        ((TextInputLayout) this.emailLayout).setTag(null);
        ((ProgressBar) this.progressBar).setTag(null);
        ((TextInputEditText) this.passwordInput).setTag(null);
        ((TextInputLayout) this.passwordLayout).setTag(null);
        // Registers this object under the dataBinding tag, so DataBindingUtil.getBinding(root)
        // returns it for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener = new BindingCallback(1, 6, this);
        // Runs last, so the first executeBindings() finds every view and listener field already
        // assigned.
        invalidateAll();
    }

    /**
     * viewId is ignored; with no view model bound the call does nothing, otherwise it forwards to
     * registerClick().
     */
    @Override
    public final void _internalCallbackOnClick(int viewId) {
        PasswordViewModel vm = (PasswordViewModel) boundData;
        if (vm != null) {
            vm.registerClick();
        }
    }

    @Override
    public final void executeBindings() {
        // Bit layout: 0x1 to 0x20 mark changes in slots 0 to 5, 0x40 a new view model and 0x80
        // invalidateAll(). Each view group tests its own slot bit plus 0xc0, for example 0xc8 for
        // the emailLayout error.
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set while executeBindings() runs carry over to the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // boundData is read once per pass. When it is null every LiveData below is null, each slot
        // is unregistered, and the views get false or null.
        PasswordViewModel vm = (PasswordViewModel) this.boundData;
        String emailInputText;
        boolean passwordLayoutErrorEnabled;
        String emailLayoutError;
        String passwordInputText;
        boolean loading;
        String passwordLayoutError;
        boolean saveButtonEnabled;
        boolean emailLayoutErrorEnabled;
        // 0xff covers all eight flag bits, so the else branch runs only when no defined bit is
        // set; its defaults are never written to a view, because every view block below tests a
        // mask inside 0xff.
        if ((0xffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData registerButtonEnabled = vm != null ? vm.registerButtonEnabled : null;
                // Slot numbers 0 to 5 in this method must match the cases in onFieldChange(). A mismatch marks
                // the wrong bit, and the matching view never updates.
                updateLiveDataRegistration(0, registerButtonEnabled);
                // safeUnbox turns a missing or null value into false, so the save button stays
                // disabled until registerButtonEnabled holds true.
                saveButtonEnabled = ViewDataBinding.safeUnbox(registerButtonEnabled != null ? (Boolean) registerButtonEnabled.getValue() : null);
            } else {
                saveButtonEnabled = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                // Example: after passwordData changes, onChangeEmail sets 0x2; 0x2 & 0xc2 is
                // nonzero, so this value is reread and written to emailInput, while groups such as
                // 0xc4 are left alone.
                LiveData email = vm != null ? vm.passwordData : null;
                updateLiveDataRegistration(1, email);
                emailInputText = email != null ? (String) email.getValue() : null;
            } else {
                emailInputText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData passwordError = vm != null ? vm.repeatPasswordError : null;
                updateLiveDataRegistration(2, passwordError);
                passwordLayoutError = passwordError != null ? (String) passwordError.getValue() : null;
                // The flag depends only on the text being non-null, so an empty string still
                // enables the error.
                passwordLayoutErrorEnabled = passwordLayoutError != null;
            } else {
                passwordLayoutError = null;
                passwordLayoutErrorEnabled = false;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData emailError = vm != null ? vm.passwordError : null;
                updateLiveDataRegistration(3, emailError);
                emailLayoutError = emailError != null ? (String) emailError.getValue() : null;
                emailLayoutErrorEnabled = emailLayoutError != null;
            } else {
                emailLayoutError = null;
                emailLayoutErrorEnabled = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData password = vm != null ? vm.repeatPasswordData : null;
                updateLiveDataRegistration(4, password);
                passwordInputText = password != null ? (String) password.getValue() : null;
            } else {
                passwordInputText = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData loadingState = vm != null ? vm.loadingState : null;
                updateLiveDataRegistration(5, loadingState);
                loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            passwordInputText = null;
            passwordLayoutError = null;
            emailInputText = null;
            emailLayoutError = null;
            loading = false;
            emailLayoutErrorEnabled = false;
            saveButtonEnabled = false;
            passwordLayoutErrorEnabled = false;
        }

        // one-time setup of listeners
        if ((dirtyFlags & 0x80L) != 0L) {
            // Only invalidateAll() sets 0x80, so listeners are installed once rather than on each view model
            // change.
            BindingAdaptersKt.setOnClickThrottled((MaterialButton) this.saveButton, clickListener);
            BindingAdaptersKt.setClearFocusListener((TextInputEditText) this.emailInput);
            TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.emailInput, null, null, null, firstTextCallback);
            BindingAdaptersKt.setClearFocusListener((TextInputEditText) this.passwordInput);
            TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.passwordInput, null, null, null, secondTextCallback);
        }
        // Each view is written only when its own mask matches, so one LiveData change touches only
        // the views that depend on it.
        if ((dirtyFlags & 0xc1L) != 0L) {
            ((MaterialButton) this.saveButton).setEnabled(saveButtonEnabled);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText((TextInputEditText) this.emailInput, emailInputText);
        }
        if ((0xe0L & dirtyFlags) != 0L) {
            // One loading value drives both calls, so the form and the progress bar always switch
            // together in the same pass.
            BindingAdaptersKt.setInvisible(this.rootLayout, loading);
            BindingAdaptersKt.setProgressVisible((ProgressBar) this.progressBar, loading);
        }
        if ((0xc8L & dirtyFlags) != 0L) {
            ((TextInputLayout) this.emailLayout).setErrorEnabled(emailLayoutErrorEnabled);
            BindingAdaptersKt.setErrorText((TextInputLayout) this.emailLayout, emailLayoutError);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText((TextInputEditText) this.passwordInput, passwordInputText);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            ((TextInputLayout) this.passwordLayout).setErrorEnabled(passwordLayoutErrorEnabled);
            BindingAdaptersKt.setErrorText((TextInputLayout) this.passwordLayout, passwordLayoutError);
        }
    }

    /**
     * Returns true while any bit is set, which lasts from a flagging call until the next
     * executeBindings() takes its snapshot.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending slot bits; none are needed, because
            // 0x80 already forces every group.
            dirtyFlags = 0x80L;
        }
        // requestRebind() schedules executeBindings() instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 casts to MediatorLiveData and the others cast to MutableLiveData. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRegisterButtonEnabled((MediatorLiveData) object, fieldId);
            case 1:
                return onChangeEmail((MutableLiveData) object, fieldId);
            case 2:
                return onChangePasswordError((MutableLiveData) object, fieldId);
            case 3:
                return onChangeEmailError((MutableLiveData) object, fieldId);
            case 4:
                return onChangePassword((MutableLiveData) object, fieldId);
            case 5:
                return onChangeLoading((MutableLiveData) object, fieldId);
        }
        // A false return tells the library that no rebind is needed.
        return false;
    }

    /**
     * Each change handler marks only its own slot's bit and only for fieldId 0; any other fieldId
     * leaves dirtyFlags unchanged and returns false.
     */
    private boolean onChangeRegisterButtonEnabled(MediatorLiveData registerButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Setting the bit under the lock keeps it from being lost between
                // executeBindings() reading the field and clearing it.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmail(MutableLiveData email, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePasswordError(MutableLiveData passwordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailError(MutableLiveData emailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassword(MutableLiveData password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData loading, int fieldId) {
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
        boolean variableSet;
        // Any other variable id returns false without touching state, so the caller learns that
        // this layout has no such variable.
        if (65 == variableId) {
            // The cast throws ClassCastException for any non-null object that is not a
            // PasswordViewModel; null is accepted and binds the default values.
            this.boundData = (PasswordViewModel) variable;
            synchronized (this) {
                // Bit 0x40 is in every group mask, so binding a view model refreshes every view on
                // the next executeBindings().
                dirtyFlags |= 0x40L;
            }
            // notifyPropertyChanged() tells observers of this binding that the variable changed,
            // and requestRebind() then schedules the pass that reads 0x40.
            notifyPropertyChanged(65);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
