/*
 * Binds the SMS-code verification screen to a SmsVerificationViewModel and relays its clicks back.
 * setVariable() stores the model and marks bit 7, and each of seven live data marks its own bit
 * through onFieldChange() when it changes. executeBindings() snapshots and clears the flags,
 * recomputes only the values whose mask intersects them, re-registers those live data and writes
 * the matching views. Clicks reach _internalCallbackOnClick() through two callbacks, and edits to
 * the code field go back through editorCallback. Clicks do nothing until a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import pl.com.lanlalix.mobile.app.registration.helper.ResendHelperBase;
import pl.com.lanlalix.mobile.app.registration.viewmodel.SmsVerificationViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class PhoneVerificationBindingImpl extends VerificationFormBinding implements ActionListener {
    // bits 0-6: observed live data, bit 7: view model, bit 8: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * Maps the title layout, back button and logo to slots 8-10; slots 0-7 hold the root and the
     * views tagged for binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BindingCallback actionCallback;
    public final BindingCallback buttonCallback;
    /**
     * Passed as the code field's attribute-changed listener, so typed text is reported back for
     * two-way binding.
     */
    public final LiveDataUpdater editorCallback = new LiveDataUpdater(this, 3);

    static {
        sViewsWithIds.put(R.id.activity_title_layout, 8);
        sViewsWithIds.put(R.id.back_image_button, 9);
        sViewsWithIds.put(R.id.logo, 10);
    }

    public PhoneVerificationBindingImpl(View view) {
        this(view, bindViews(view));
    }

    private static Object[] bindViews(View view) {
        // Eleven slots: root 0, progress bar 1, title 2, message 3, input layout 4, input field 5,
        // status 6, action button 7, then the three id'd views.
        Object[] objArr = androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds);
        return objArr;
    }

    private PhoneVerificationBindingImpl(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[7], (TextView) objArr[2], (ImageButton) objArr[9], (TextView) objArr[3], (ProgressBar) objArr[1], (TextView) objArr[6], (TextInputEditText) objArr[5], (TextInputLayout) objArr[4]);
        MaterialButton button = (MaterialButton) objArr[7];
        TextView title = (TextView) objArr[2];
        ConstraintLayout titleLayout = (ConstraintLayout) objArr[8];
        ImageButton backButton = (ImageButton) objArr[9];
        TextView message = (TextView) objArr[3];
        ImageView logo = (ImageView) objArr[10];
        // Removes the binding tags that mapBindings() used to find these views.
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.progressBar.setTag(null);
        this.statusView.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll(), whose full-rebind pass installs them as click handlers. Id 2 drives
        // the action button and id 1 drives the status text.
        this.actionCallback = new BindingCallback(2, 6, this);
        this.buttonCallback = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Id 1 asks the resend helper to resend; nothing happens if the view model or its helper
        // is null.
        if (i == 1) {
            SmsVerificationViewModel viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                ResendHelperBase handler = viewModel.resendHelper;
                if ((handler != null ? 1 : 0) != 0) {
                    handler.resend();
                }
            }
        } else if (i == 2) {
            SmsVerificationViewModel viewModel2 = this.viewModel;
            if ((viewModel2 != null ? 1 : 0) != 0) {
                viewModel2.onNextClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a model set later during this pass leaves bit 7 set
        // for the next pass.
        SmsVerificationViewModel viewModel = this.viewModel;
        String descriptionText;
        boolean errorEnabled;
        String btnText;
        boolean loading;
        boolean statusClickable;
        boolean codeComplete;
        String smsCode;
        Integer errorRes;
        CharSequence timeText;
        // Bits 0-6 belong to phoneNumberValid, smsCodeError, smsCode, countdownLive, smsCodeSent,
        // resendBlockedLive and isLoading. Every mask below also contains 0x180, so a new view
        // model or a full rebind recomputes every value.
        if ((0x1ffL & j) != 0) {
            if ((j & 0x181L) != 0) {
                // A null model yields null live data, which clears slot 0's registration and
                // passes a null number into the description string.
                androidx.lifecycle.LiveData phoneNumberData = viewModel != null ? viewModel.phoneNumberValid : null;
                // The index passed here matches the bit this live datum sets in onFieldChange().
                updateLiveDataRegistration(0, phoneNumberData);
                String phoneNumber = phoneNumberData != null ? (String) phoneNumberData.getValue() : null;
                descriptionText = this.messageView.getResources().getString(R.string.sms_verification_description, phoneNumber);
            } else { // (j & 0x181) == 0
                descriptionText = null;
            }
            if ((j & 0x182L) != 0) {
                androidx.lifecycle.LiveData errorData = viewModel != null ? viewModel.smsCodeError : null;
                updateLiveDataRegistration(1, errorData);
                errorRes = errorData != null ? (Integer) errorData.getValue() : null;
                // The error is enabled only when the live datum holds a resource id; null disables
                // it.
                errorEnabled = errorRes != null;
            } else { // (j & 0x182) == 0
                errorEnabled = false;
                errorRes = null;
            }
            if ((j & 0x184L) != 0) {
                androidx.lifecycle.LiveData codeData = viewModel != null ? viewModel.smsCode : null;
                updateLiveDataRegistration(2, codeData);
                smsCode = codeData != null ? (String) codeData.getValue() : null;
                int length = smsCode != null ? smsCode.length() : 0;
                // Enables the action button at six or more characters: "12345" gives 5 and leaves
                // it disabled, "123456" gives 6 and enables it, and a null code counts as 0.
                codeComplete = length >= 6;
            } else { // (j & 0x184) == 0
                smsCode = null;
                codeComplete = false;
            }
            // Mask 0x1a8 covers both helper-backed live data, countdown (bit 3) and resend block
            // (bit 5), so the resend helper is fetched once for both.
            if ((j & 0x1a8L) != 0) {
                ResendHelperBase resendHelper = viewModel != null ? viewModel.resendHelper : null;
                if ((j & 0x188L) != 0) {
                    androidx.lifecycle.LiveData countdownData = resendHelper != null ? resendHelper.countdownLive : null;
                    updateLiveDataRegistration(3, countdownData);
                    timeText = countdownData != null ? (CharSequence) countdownData.getValue() : null;
                } else {
                    timeText = null;
                }
                if ((j & 0x1a0L) != 0) {
                    androidx.lifecycle.LiveData blockData = resendHelper != null ? resendHelper.resendBlockedLive : null;
                    updateLiveDataRegistration(5, blockData);
                    // safeUnbox turns a null value into false, which leaves the status view not
                    // clickable.
                    statusClickable = androidx.databinding.ViewDataBinding.safeUnbox(blockData != null ? (Boolean) blockData.getValue() : null);
                } else { // (j & 0x1a0) == 0
                    statusClickable = false;
                }
            } else { // (j & 0x1a8) == 0
                timeText = null;
                statusClickable = false;
            }
            long sentFlags = j & 0x190L;
            if (sentFlags != 0) {
                androidx.lifecycle.LiveData sentData = viewModel != null ? viewModel.smsCodeSent : null;
                updateLiveDataRegistration(4, sentData);
                boolean codeSent = androidx.databinding.ViewDataBinding.safeUnbox(sentData != null ? (Boolean) sentData.getValue() : null);
                if (sentFlags != 0) {
                    j |= codeSent ? 1024L : 512L;
                }
                // The button title picks one of the two phone-button strings by whether the code
                // was sent; null counts as not sent.
                btnText = this.titleView.getResources().getString(codeSent ? R.string.profile_edit_phone_button_text : R.string.profile_add_phone_button_text);
            } else { // (j & 0x190) == 0
                btnText = null;
            }
            if ((j & 0x1c0L) != 0) {
                androidx.lifecycle.LiveData loadingData = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(6, loadingData);
                loading = androidx.databinding.ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else { // (j & 0x1c0) == 0
                loading = false;
            }
        } else { // (j & 0x1ff) == 0
            loading = false;
            descriptionText = null;
            codeComplete = false;
            statusClickable = false;
            timeText = null;
            errorEnabled = false;
            errorRes = null;
            smsCode = null;
            btnText = null;
        }
        // Enabled state and field text are written together because both come from smsCode (bit
        // 2).
        if ((j & 0x184L) != 0) {
            this.actionButton.setEnabled(codeComplete);
            TextViewBindingAdapter.setText(this.inputField, smsCode);
        }
        // Only a full rebind (bit 8) installs the throttled click handlers, the focus-clearing
        // listener and the text watcher, so they are set once rather than on every data change.
        // The click handlers read this.viewModel at click time, so a later model is still used.
        if ((0x100L & j) != 0) {
            BindingAdaptersKt.setOnClickThrottled(this.actionButton, this.actionCallback);
            BindingAdaptersKt.setOnClickThrottled(this.statusView, this.buttonCallback);
            BindingAdaptersKt.setClearFocusListener(this.inputField);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.editorCallback);
        }
        if ((0x190L & j) != 0) {
            TextViewBindingAdapter.setText(this.titleView, btnText);
        }
        if ((j & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, descriptionText);
        }
        if ((0x1c0L & j) != 0) {
            BindingAdaptersKt.setProgressVisible(this.progressBar, loading);
        }
        if ((0x1a0L & j) != 0) {
            this.statusView.setClickable(statusClickable);
        }
        if ((0x188L & j) != 0) {
            // The countdown text goes into the same status view whose clickability was set just
            // above.
            TextViewBindingAdapter.setText(this.statusView, timeText);
        }
        if ((j & 0x182L) != 0) {
            this.inputLayout.setErrorEnabled(errorEnabled);
            BindingAdaptersKt.setErrorRes(this.inputLayout, errorRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone intersects every mask checked in executeBindings(), so the next pass
            // recomputes and writes all values and installs the listeners.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = true;
        // Each slot matches an updateLiveDataRegistration() index and sets the bit with the same
        // number. fieldId 0 is the whole-value change that live data reports; any other fieldId or
        // slot returns false.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData phoneNumberData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x00000001;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData errorData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x00000002;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData codeData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x00000004;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 3: {
                androidx.lifecycle.LiveData countdownData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x00000008;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData sentData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x00000010;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 5: {
                androidx.lifecycle.LiveData blockData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x00000020;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 6: {
                androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x00000040;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int binding, Object variable) {
        if (65 == binding) {
            this.viewModel = (SmsVerificationViewModel) variable;
            synchronized (this) {
                // Bit 7 is in every value mask, so a new model re-registers all seven live data
                // against it; the listeners under bit 8 are left in place.
                this.dirtyFlags |= 0x00000080;
            }
            notifyPropertyChanged(65);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
