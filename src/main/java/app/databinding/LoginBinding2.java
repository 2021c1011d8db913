/*
 * Binds the login layout to a LoginViewModel2. It keeps the e-mail and password fields, the login
 * button's enabled state and a loading overlay in step with the view model's LiveData, and sends
 * three clickable views to view-model actions. Observers and setters only set bits in mDirtyFlags
 * and call requestRebind(). executeBindings() later takes and clears those bits under the lock and
 * updates only the views whose masks match. The click callbacks must exist before invalidateAll()
 * runs, because its 0x20 bit is what attaches the text watchers and click handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import listener.ActionListener;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.data.dto.ActivityOpener;
import kotlin.Unit;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.login.viewmodel.LoginViewModel2;
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationActivity;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.remindpassword.ui.RemindPasswordActivity;

/**
 * Generated-style binding for the login screen that also acts as the ActionListener, so the three
 * BindingCallback instances can route clicks back into _internalCallbackOnClick().
 */
public final class LoginBinding2 extends LoginBinding implements ActionListener {

    /**
     * Maps layout ids of views that have no binding expressions to their slots 9 to 13 in the
     * array that mapBindings() fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Text watchers for the e-mail and password inputs. They are built during field
     * initialisation, before the constructor body runs, and are attached only in the 0x20 branch
     * of executeBindings().
     */
    public final LoginInputListener mEmailChangedListener = new LoginInputListener(this, 0);
    public final LoginInputListener mPasswordChangedListener = new LoginInputListener(this, 1);
    /**
     * The ConstraintLayout in slot 2. It is kept here because it has no base-class field, and
     * setInvisible() drives it from the error LiveData.
     */
    public final ConstraintLayout mboundView2;
    /**
     * Click callbacks created in the constructor. Each one forwards its source id to
     * _internalCallbackOnClick().
     */
    public final BindingCallback mRemindPasswordCallback;
    public final BindingCallback mRegisterCallback;
    public final BindingCallback mLoginCallback;
    /**
     * Bits: 1 loginData, 2 passwordData, 4 loginButtonIsActive, 8 error, 0x10 the view model, 0x20
     * set by invalidateAll(). The -1 start marks all bits pending until invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slot numbers continue after 0 to 8, which are the tagged views, so every view of the
        // layout gets its own index in the 14-entry array.
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.email_or_phone_number_layout, 11);
        sViewsWithIds.put(R.id.password_layout, 12);
        sViewsWithIds.put(R.id.recovery_psw_title, 13);
    }

    /**
     * mapBindings() walks the inflated root and returns 14 slots: 0 to 8 come from tagged views
     * and 9 to 13 come from sViewsWithIds.
     */
    public LoginBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private LoginBinding2(View root, Object[] bindings) {
        // Hands slots 3, 5, 4, 1, 6, 7 and 8 to the base class in the order its constructor
        // expects. A view of another type fails here with ClassCastException.
        super(null, root, (TextInputEditText) bindings[3], (MaterialButton) bindings[5],
                (TextInputEditText) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[6],
                (MaterialButton) bindings[7],
                (TextView) bindings[8]
        );
        // views without bindings are still checked for their declared types
        TextView description = (TextView) bindings[10];
        TextInputLayout emailOrPhoneNumberLayout = (TextInputLayout) bindings[11];
        ImageView logo = (ImageView) bindings[9];
        TextInputLayout passwordLayout = (TextInputLayout) bindings[12];
        TextView recoveryPswTitle = (TextView) bindings[13];
        // Clears the tags that mapBindings() used to locate each bound view.
        this.emailInput.setTag(null);
        this.loginButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordInput.setTag(null);
        this.progressBar.setTag(null);
        this.emailErrorText.setTag(null);
        this.registerButton.setTag(null);
        this.passwordErrorText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first arguments 1, 2 and 3 are the sourceId cases handled in
        // _internalCallbackOnClick: 1 login, 2 remind password, 3 register. The callbacks must
        // exist before executeBindings() reads them in the 0x20 branch.
        mRemindPasswordCallback = new BindingCallback(2, 6, this);
        mRegisterCallback = new BindingCallback(3, 6, this);
        mLoginCallback = new BindingCallback(1, 6, this);
        // Sets the 0x20 bit and schedules the first pass. Without this call no watcher or click
        // handler would ever be attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, the only bit that triggers the one-time listener and version text
                // setup in executeBindings().
                mDirtyFlags = 32L;
        }
        // Schedules executeBindings() for later rather than running it during the call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true while any bit remains, including the -1 start value before the first
        // invalidateAll().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 65 is the only variable this binding accepts. Any other id leaves all state untouched
        // and returns false.
        if (65 == variableId) {
            this.viewModel = (LoginViewModel2) variable;
            synchronized(this) {
                // 0x10 is part of every mask used in executeBindings(), so a new view model causes
                // all four LiveData fields to be read and registered again.
                mDirtyFlags |= 0x10L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 3 match the ids given to updateLiveDataRegistration() in executeBindings(): loginData, passwordData,
        // loginButtonIsActive, error. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLoginButtonIsActive((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * As with the three handlers below, only fieldId 0 (a whole-value change) marks a bit. The
     * view itself is updated later in executeBindings(), not here.
     */
    private boolean onChangeViewModelLoginData(androidx.lifecycle.MutableLiveData ViewModelLoginData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordData(androidx.lifecycle.MutableLiveData ViewModelPasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonIsActive(androidx.lifecycle.MediatorLiveData ViewModelLoginButtonIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null and false mean a missing view model clears both texts, disables the
        // login button and reports no error.
        String viewModelLoginDataGetValueViewModelPasswordDataGetValueJavaLangString = null;
        boolean viewModelLoginButtonIsActiveGetValueViewModelErrorGetValueBoolean = false;
        boolean viewModelErrorGetValueBoolean = false;
        java.lang.String viewModelLoginDataGetValueViewModelPasswordDataGetValue = null;
        LoginViewModel2 viewModel = this.viewModel;

        // 0x3f covers all six bits. When none is set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 combines loginData (1), the view model (0x10) and full refresh (0x20). For
                // example, after setVariable() the value 0x10 & 0x31 = 0x10, so loginData is read
                // again.
                if((dirtyFlags & 0x31L) != 0) {
                        androidx.lifecycle.LiveData viewModelLoginData = null;
                        if (viewModel != null) {
                            // read viewModel.loginData
                            viewModelLoginData = viewModel.loginData;
                        }
                        // Observes loginData in slot 0, so a later change reaches onFieldChange(0,
                        // ...) and sets bit 1.
                        updateLiveDataRegistration(0, viewModelLoginData);

                        if (viewModelLoginData != null) {
                            // read viewModel.loginData value
                            viewModelLoginDataGetValueViewModelPasswordDataGetValue = (String) viewModelLoginData.getValue();
                        }
                }
                // 0x32 combines passwordData (2), the view model and full refresh.
                if((dirtyFlags & 0x32L) != 0) {
                        androidx.lifecycle.LiveData viewModelPasswordData = null;
                        if (viewModel != null) {
                            // read viewModel.passwordData
                            viewModelPasswordData = viewModel.passwordData;
                        }
                        // Slot 1 must match case 1 in onFieldChange().
                        updateLiveDataRegistration(1, viewModelPasswordData);

                        if (viewModelPasswordData != null) {
                            // read viewModel.passwordData value
                            viewModelLoginDataGetValueViewModelPasswordDataGetValueJavaLangString = (String) viewModelPasswordData.getValue();
                        }
                }
                // 0x34 combines loginButtonIsActive (4), the view model and full refresh.
                if((dirtyFlags & 0x34L) != 0) {
                        androidx.lifecycle.LiveData viewModelLoginButtonIsActive = null;
                        if (viewModel != null) {
                            // read viewModel.loginButtonIsActive
                            viewModelLoginButtonIsActive = viewModel.loginButtonIsActive;
                        }
                        updateLiveDataRegistration(2, viewModelLoginButtonIsActive);

                    // read viewModel.loginButtonIsActive value
                    viewModelLoginButtonIsActiveGetValueViewModelErrorGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginButtonIsActive != null ? (Boolean) viewModelLoginButtonIsActive.getValue() : null);
            }
            // 0x38 combines error (8), the view model and full refresh.
            if((dirtyFlags & 0x38L) != 0) {
                        androidx.lifecycle.LiveData viewModelError = null;
                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.error;
                        }
                        updateLiveDataRegistration(3, viewModelError);

                    // read viewModel.error value
                    viewModelErrorGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelError != null ? (Boolean) viewModelError.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Writes loginData into emailInput under the same mask that read it, so the text and
            // its source stay paired.
            TextViewBindingAdapter.setText(this.emailInput, viewModelLoginDataGetValueViewModelPasswordDataGetValue);
        }
        // Runs only on the full-refresh bit, so listeners and click handlers are attached once per
        // invalidateAll(), not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdaptersKt.setClearFocusListener(this.emailInput);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mEmailChangedListener);
            BindingAdaptersKt.setOnClickThrottled(this.loginButton, mLoginCallback);
            BindingAdaptersKt.setClearFocusListener(this.passwordInput);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mPasswordChangedListener);
            // A click on emailErrorText is routed through source id 2, which opens the
            // remind-password screen.
            BindingAdaptersKt.setOnClickThrottled(this.emailErrorText, mRemindPasswordCallback);
            BindingAdaptersKt.setOnClickThrottled(this.registerButton, mRegisterCallback);
            // Sets a fixed text on passwordErrorText, once per full refresh.
            TextViewBindingAdapter.setText(this.passwordErrorText, "2.5.2-RELEASE");
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // For example, if loginButtonIsActive holds Boolean.TRUE, the button is enabled. If it
            // holds null, the button is disabled.
            this.loginButton.setEnabled(viewModelLoginButtonIsActiveGetValueViewModelErrorGetValueBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Both calls receive the same error flag: mboundView2 is made invisible while the
            // progress bar is shown, and the reverse when the flag is false.
            BindingAdaptersKt.setInvisible(this.mboundView2, viewModelErrorGetValueBoolean);
            BindingAdaptersKt.setProgressVisible(this.progressBar, viewModelErrorGetValueBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Writes passwordData into passwordInput under mask 0x32, the same mask that read it.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelLoginDataGetValueViewModelPasswordDataGetValueJavaLangString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Source ids come from the BindingCallback constructors: 1 login, 2 remind password, 3
        // register. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Reads the field into a local once, so the null check and the call use the same
                // object. A click before a view model is set is ignored.
                LoginViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loginClick();
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Posts an ActivityOpener for RemindPasswordActivity to pendingEvents. Its
                    // lambda adds nothing to the intent and returns Unit.
                    ActivityOpener opener = new ActivityOpener(RemindPasswordActivity.class, null,
                            intent -> Unit.INSTANCE);
                    viewModel.pendingEvents.setValue(opener);
                }
                break;
            }
            case 3: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Same path as case 2, but the target is RegistrationActivity.
                    ActivityOpener opener = new ActivityOpener(RegistrationActivity.class, null,
                            intent -> Unit.INSTANCE);
                    viewModel.pendingEvents.setValue(opener);
                }
                break;
            }
        }
    }
}
