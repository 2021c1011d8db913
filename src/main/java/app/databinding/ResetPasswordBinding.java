/*
 * Binds a NewPasswordRemindPasswordViewModel to a form for entering a new password, repeating it
 * and confirming it with a button. Five LiveData sources each own one dirty bit, from 1 to 16, and
 * are registered as local fields 0 to 4. Bit 32 marks a new view model and bit 64 marks the setup
 * pass. executeBindings() re-reads a source when its own bit, bit 32 or bit 64 is set, then pushes
 * the values into the views. Field cancelButton shows the password, progressView the repeated
 * password, contentView the validation error and inputLayout the match error. A confirm click
 * calls submitNewPassword() on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.NewPasswordRemindPasswordViewModel;

public final class ResetPasswordBinding extends FormBinding implements ActionListener {
    public final BindingCallback clickListener;
    /**
     * Passed to setTextWatcher() for cancelButton during the setup pass.
     */
    public final InputTextListener passwordWatcher = new InputTextListener(this, 0);
    /**
     * Passed to setTextWatcher() for progressView during the setup pass.
     */
    public final InputTextListener confirmPasswordWatcher = new InputTextListener(this, 1);
    // Bits of the bindings waiting to be re-evaluated in executeBindings()
    public long mDirtyFlags = -1L;
    /**
     * Maps the ids of untagged views to slots 6 to 8; the static block fills it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public ResetPasswordBinding(View root) {
        this(root, bindViews(root));
    }

    private static Object[] bindViews(View root) {
        // Nine slots: 0 is the root ScrollView, 1 contentView, 2 progressView, 3 inputLayout, 4
        // cancelButton and 5 confirmButton; 6 to 8 are the icon, description and instructions,
        // found through VIEWS_WITH_IDS.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, VIEWS_WITH_IDS);
        return bindings;
    }

    private ResetPasswordBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton)bindings[5], (TextInputEditText)bindings[2], (TextView)bindings[8], (TextInputLayout)bindings[1], (TextInputEditText)bindings[4], (TextInputLayout)bindings[3]);
        MaterialButton confirmButton = (MaterialButton)bindings[5];
        TextView description = (TextView)bindings[7];
        TextInputEditText progressView = (TextInputEditText)bindings[2];
        ImageView passwordIcon = (ImageView)bindings[6];
        TextView passwordInstructions = (TextView)bindings[8];
        TextInputLayout contentView = (TextInputLayout)bindings[1];
        TextInputEditText cancelButton = (TextInputEditText)bindings[4];
        TextInputLayout inputLayout = (TextInputLayout)bindings[3];
        // Only the tagged views have their tags cleared; slots 6 to 8 were located by id and are
        // left untouched.
        this.confirmButton.setTag(null);
        ((TextInputEditText)this.cancelButton).setTag(null);
        ((ScrollView)bindings[0]).setTag(null);
        ((TextInputLayout)this.contentView).setTag(null);
        ((TextInputEditText)this.progressView).setTag(null);
        ((TextInputLayout)this.inputLayout).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built with this binding as its ActionListener; the setup pass attaches it to
        // confirmButton with click throttling.
        this.clickListener = new BindingCallback(1, 6, this);
        // Resets the flags to the setup bit 64. Every mask in executeBindings() includes that bit, so the first
        // pass reads every source and attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isHandled = true;
        if (65 == variableId) {
            // A value of another type throws ClassCastException. A null view model makes the next
            // pass drop all five registrations and clear the views.
            this.viewModel = (NewPasswordRemindPasswordViewModel)value;
            synchronized(this) {
                // Bit 32 is in every source mask (97, 98, 100, 104, 112), so a new view model
                // re-reads and re-registers all five sources.
                this.mDirtyFlags |= 32;
            }

            this.notifyPropertyChanged(65);
            this.requestRebind();
        } else {
            isHandled = false;
        }

        return isHandled;
    }

    /**
     * A change in local field n sets dirty bit 1 << n, matching the ids passed to updateLiveDataRegistration() in executeBindings(): 0
     * password, 1 button state, 2 match result, 3 validation result, 4 repeated password. Only
     * flag 0 marks anything dirty. Other flags and unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object objBound, int flag) {
        boolean isHandled = true;
        switch(localFieldId) {
        case 0: {
            androidx.lifecycle.MutableLiveData listener = (androidx.lifecycle.MutableLiveData)objBound;
            if (flag == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                }

                return true;
            }
            return false;
        }
        case 1: {
            androidx.lifecycle.MediatorLiveData listener = (androidx.lifecycle.MediatorLiveData)objBound;
            if (flag == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 2;
                }

                return true;
            }
            return false;
        }
        case 2: {
            androidx.lifecycle.MutableLiveData listener = (androidx.lifecycle.MutableLiveData)objBound;
            if (flag == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 4;
                }

                return true;
            }
            return false;
        }
        case 3: {
            androidx.lifecycle.MutableLiveData listener = (androidx.lifecycle.MutableLiveData)objBound;
            if (flag == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 8;
                }

                return true;
            }
            return false;
        }
        case 4: {
            androidx.lifecycle.MutableLiveData listener = (androidx.lifecycle.MutableLiveData)objBound;
            if (flag == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 16;
                }

                return true;
            }
            return false;
        }
        default:
            isHandled = false;
        }

        return isHandled;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads the field at click time; with no view model set, the click is ignored.
        NewPasswordRemindPasswordViewModel viewModel = (NewPasswordRemindPasswordViewModel)this.viewModel;
        boolean isViewModelNotNull = viewModel != null;
        if (isViewModelNotNull) {
            viewModel.submitNewPassword();
        }

    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        NewPasswordRemindPasswordViewModel viewModel = (NewPasswordRemindPasswordViewModel)this.viewModel;
        String passwordData = null;
        String confirmPassword = null;
        String passwordErrorResult = null;
        String confirmPasswordData = null;
        boolean passwordValidate = false;
        boolean confirmPasswordErrorVisible = false;
        boolean passwordErrorVisible = false;
        // Mask 127 covers all seven bits. Each inner mask is 96 plus one source bit: 97 password,
        // 98 button state, 100 match result, 104 validation result and 112 repeated password.
        if ((localDirtyFlags & 127L) != 0L) {
            if ((localDirtyFlags & 97L) != 0L) {
                androidx.lifecycle.LiveData passwordViewModelData = viewModel != null ? viewModel.passwordData : null;
                // A null source, as happens with no view model, drops any earlier registration for
                // local field 0; the other four sources work the same way.
                this.updateLiveDataRegistration(0, passwordViewModelData);
                if (passwordViewModelData != null) {
                    passwordData = (String)passwordViewModelData.getValue();
                }
            }

            if ((localDirtyFlags & 98L) != 0L) {
                androidx.lifecycle.LiveData validateConfirmData = viewModel != null ? viewModel.savePasswordButtonIsActive : null;
                this.updateLiveDataRegistration(1, validateConfirmData);
                Boolean validateData = validateConfirmData != null ? (Boolean)validateConfirmData.getValue() : null;
                // safeUnbox() turns a missing value into false, so confirmButton stays disabled
                // until the LiveData holds true.
                passwordValidate = androidx.databinding.ViewDataBinding.safeUnbox(validateData);
            }

            if ((localDirtyFlags & 100L) != 0L) {
                androidx.lifecycle.LiveData passwordValidationConfirmResultData = viewModel != null ? viewModel.passwordMatchResult : null;
                this.updateLiveDataRegistration(2, passwordValidationConfirmResultData);
                if (passwordValidationConfirmResultData != null) {
                    confirmPassword = (String)passwordValidationConfirmResultData.getValue();
                }

                // A non-null match message counts as an error. Example: a message turns on
                // setErrorEnabled(true) for inputLayout and is passed to setErrorText(); null
                // turns the error off and passes null.
                confirmPasswordErrorVisible = confirmPassword != null;
            }

            if ((localDirtyFlags & 104L) != 0L) {
                androidx.lifecycle.LiveData passwordValidationResultData = viewModel != null ? viewModel.passwordValidationResult : null;
                this.updateLiveDataRegistration(3, passwordValidationResultData);
                if (passwordValidationResultData != null) {
                    passwordErrorResult = (String)passwordValidationResultData.getValue();
                }

                // The same rule applies to the validation message, which goes to contentView.
                passwordErrorVisible = passwordErrorResult != null;
            }

            if ((localDirtyFlags & 112L) != 0L) {
                androidx.lifecycle.LiveData confirmPasswordViewModelData = viewModel != null ? viewModel.repeatPasswordData : null;
                this.updateLiveDataRegistration(4, confirmPasswordViewModelData);
                if (confirmPasswordViewModelData != null) {
                    confirmPasswordData = (String)confirmPasswordViewModelData.getValue();
                }
            }
        }

        // Runs for a new button state, a new view model or the setup pass.
        if ((localDirtyFlags & 98L) != 0L) {
            this.confirmButton.setEnabled(passwordValidate);
        }

        // Only the setup bit reaches here, so the click listener, the focus-clearing listeners and
        // both text watchers are attached once per invalidateAll().
        if ((localDirtyFlags & 64L) != 0L) {
            BindingAdaptersKt.setOnClickThrottled(this.confirmButton, this.clickListener);
            BindingAdaptersKt.setClearFocusListener((TextInputEditText)this.cancelButton);
            TextViewBindingAdapter.setTextWatcher((TextInputEditText)this.cancelButton, null, null, null, this.passwordWatcher);
            BindingAdaptersKt.setClearFocusListener((TextInputEditText)this.progressView);
            TextViewBindingAdapter.setTextWatcher((TextInputEditText)this.progressView, null, null, null, this.confirmPasswordWatcher);
        }

        // Pushes the LiveData password into cancelButton; each later edit of that field notifies
        // passwordWatcher.
        if ((localDirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText((TextInputEditText)this.cancelButton, passwordData);
        }

        // The error flag and the message come from the same read, so they change together.
        if ((localDirtyFlags & 104L) != 0L) {
            ((TextInputLayout)this.contentView).setErrorEnabled(passwordErrorVisible);
            BindingAdaptersKt.setErrorText((TextInputLayout)this.contentView, passwordErrorResult);
        }

        // Works the same as the password field, but for the repeated password and
        // confirmPasswordWatcher.
        if ((localDirtyFlags & 112L) != 0L) {
            TextViewBindingAdapter.setText((TextInputEditText)this.progressView, confirmPasswordData);
        }

        // Applies the match error to inputLayout in the same way the validation error is applied
        // to contentView.
        if ((localDirtyFlags & 100L) != 0L) {
            ((TextInputLayout)this.inputLayout).setErrorEnabled(confirmPasswordErrorVisible);
            BindingAdaptersKt.setErrorText((TextInputLayout)this.inputLayout, confirmPassword);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings() clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits rather than adding to them; requestRebind() then schedules the
            // pass.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    static {
        // Runs after the field initializer creates the map, since static initializers run in
        // textual order.
        VIEWS_WITH_IDS.put(R.id.password_icon, 6);
        VIEWS_WITH_IDS.put(R.id.description, 7);
        VIEWS_WITH_IDS.put(R.id.password_instructions, 8);
    }
}
