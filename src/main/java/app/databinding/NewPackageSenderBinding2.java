/*
 * Binds the sender step of a new-package form: name and phone inputs with their error texts, an
 * email title, and a submit button whose label and enabled state come from two view models. Seven
 * LiveData fields are observed under local ids 0 to 6, and onFieldChange maps each id to a handler
 * that sets one bit in mDirtyFlags, while the setters set bits 128 and 256 and invalidateAll sets
 * 512. executeBindings copies and clears the bits under the lock, re-reads only the LiveData whose
 * bits are set, then pushes each value to its view when a matching mask hits. Submit clicks post
 * to the sender view model's nextButtonSource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import listener.ActionListener;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel.SenderDataViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class NewPackageSenderBinding2 extends NewPackageSenderBinding implements ActionListener {
    /**
     * Passed as the last argument of setTextWatcher on the sender input; the second listener,
     * index 1, goes to the recipient input.
     */
    public final SenderTextListener mFirstCallback;
    public final SenderTextListener mSecondCallback;
    public final BindingCallback mCallbackListener;
    /**
     * Bits 1 to 64 follow local ids 0 to 6 (for example phoneInput is id 1, bit 2), 128 marks a
     * new NewPackageViewModel, 256 a new SenderDataViewModel and 512 a full invalidation.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public NewPackageSenderBinding2(View viewArg) {
        // Nine slots: 0 is the scroll root, 1 to 6 go to the base class, and 7 and 8 are the email
        // row from sViewsWithIds.
        this(viewArg, androidx.databinding.ViewDataBinding.mapBindings(null, viewArg, 9, null, sViewsWithIds));
    }

    private NewPackageSenderBinding2(View viewArg, Object[] bindings) {
        super(null, viewArg, (TextView) bindings[5], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (MaterialButton) bindings[6], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
        TextView emailLabel = (TextView) bindings[8];
        LinearLayout emailLayout = (LinearLayout) bindings[7];
        this.mFirstCallback = new SenderTextListener(this, 0);
        this.mSecondCallback = new SenderTextListener(this, 1);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.senderInput.setTag(null);
        this.senderInputLayout.setTag(null);
        this.submitButton.setTag(null);
        this.recipientInput.setTag(null);
        this.recipientInputLayout.setTag(null);
        // Stores this binding on its root view under androidx.databinding.library.R.id.dataBinding, so it can be looked
        // up from the view.
        viewArg.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Gets this binding, which implements ActionListener, and is attached to the submit button
        // only when bit 512 is processed.
        this.mCallbackListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.email_layout, 7);
        sViewsWithIds.put(R.id.email_label, 8);
    }

    @Override
    public void _internalCallbackOnClick(int i) {
        SenderDataViewModel senderDataViewModel = this.senderViewModel;
        if ((senderDataViewModel != null ? 1 : 0) != 0) {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            senderDataViewModel.nextButtonSource.postValue(unit);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewPackageViewModel newPackageViewModel = this.newPackageViewModel;
        SenderDataViewModel senderDataViewModel = this.senderViewModel;
        // 0x290 is 512, 128 and 16: a full pass, a new NewPackageViewModel or a confirmStep change
        // recomputes the button text.
        long confirmFlags = dirtyFlags & 0x290L;
        String submitText;
        if (confirmFlags != 0L) {
            LiveData confirmStepData = newPackageViewModel != null ? newPackageViewModel.confirmStep : null;
            // Local id 4 ties this registration to the confirmStep case of onFieldChange.
            updateLiveDataRegistration(4, confirmStepData);
            boolean isConfirmStep = androidx.databinding.ViewDataBinding.safeUnbox(confirmStepData != null ? (Boolean) confirmStepData.getValue() : null);
            if (confirmFlags != 0L) {
                dirtyFlags = isConfirmStep ? dirtyFlags | 2048L : dirtyFlags | 1024L;
            }
            // Example: confirmStep holding true gives R.string.confirm; false, null or no view
            // model gives R.string.next.
            submitText = isConfirmStep ? this.submitButton.getResources().getString(R.string.confirm) : this.submitButton.getResources().getString(R.string.next);
        } else {
            // submitText stays null only when bits 512, 128 and 16 are all clear, and then the
            // button text is not touched below.
            submitText = null;
        }
        String emailText;
        boolean hasEmail;
        boolean hasPhoneError;
        String nameText;
        Integer nameError;
        Integer phoneError;
        String phoneText;
        boolean nextEnabled;
        boolean hasNameError;
        // 0x36F is 879, every sender-field bit plus 256 and 512; a pass triggered only by
        // confirmStep (16) or a new NewPackageViewModel (128) skips these reads.
        if ((dirtyFlags & 0x36fL) != 0L) {
            // 0x301 = 769 = 512 | 256 | 1. Each sub-block re-registers its LiveData when the
            // sender view model or that field changed. The local id passed here is the case number
            // used in onFieldChange().
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData nextButtonEnabled = senderDataViewModel != null ? senderDataViewModel.nextButtonEnabled : null;
                updateLiveDataRegistration(0, nextButtonEnabled);
                nextEnabled = androidx.databinding.ViewDataBinding.safeUnbox(nextButtonEnabled != null ? (Boolean) nextButtonEnabled.getValue() : null);
            } else {
                nextEnabled = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData phoneInput = senderDataViewModel != null ? senderDataViewModel.phoneInput : null;
                updateLiveDataRegistration(1, phoneInput);
                phoneText = phoneInput != null ? (String) phoneInput.getValue() : null;
            } else {
                phoneText = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData emailSource = senderDataViewModel != null ? senderDataViewModel.emailSource : null;
                updateLiveDataRegistration(2, emailSource);
                emailText = emailSource != null ? (String) emailSource.getValue() : null;
                // hasEmail is false only for a null value; an empty string still makes it true.
                hasEmail = emailText != null;
            } else {
                emailText = null;
                hasEmail = false;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData phoneErrorText = senderDataViewModel != null ? senderDataViewModel.phoneErrorText : null;
                updateLiveDataRegistration(3, phoneErrorText);
                phoneError = phoneErrorText != null ? (Integer) phoneErrorText.getValue() : null;
                // An error is a string resource id; null means no error, which turns error display
                // off below.
                hasPhoneError = phoneError != null;
            } else {
                phoneError = null;
                hasPhoneError = false;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData nameErrorText = senderDataViewModel != null ? senderDataViewModel.nameErrorText : null;
                updateLiveDataRegistration(5, nameErrorText);
                nameError = nameErrorText != null ? (Integer) nameErrorText.getValue() : null;
                hasNameError = nameError != null;
            } else {
                nameError = null;
                hasNameError = false;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData nameInput = senderDataViewModel != null ? senderDataViewModel.nameInput : null;
                updateLiveDataRegistration(6, nameInput);
                nameText = nameInput != null ? (String) nameInput.getValue() : null;
            } else {
                nameText = null;
            }
        } else {
            nameText = null;
            emailText = null;
            phoneText = null;
            phoneError = null;
            nameError = null;
            hasNameError = false;
            nextEnabled = false;
            hasEmail = false;
            hasPhoneError = false;
        }
        // 772 is 512, 256 and 4: a full pass, a new sender view model or an emailSource change.
        if ((dirtyFlags & 772) != 0) {
            TextViewBindingAdapter.setText(this.titleText, emailText);
            BindingAdaptersKt.setTextVisible(this.titleText, hasEmail, null);
        }
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.senderInput, nameText);
        }
        // Bit 512 is set only by invalidateAll, so input setup, text watchers and the click
        // listener are attached on the first pass and after each full invalidation, not on every
        // value change.
        if ((dirtyFlags & 512) != 0) {
            BindingAdaptersKt.setupInput(this.senderInput);
            TextViewBindingAdapter.setTextWatcher(this.senderInput, null, null, null, this.mFirstCallback);
            BindingAdaptersKt.setOnClick(this.submitButton, this.mCallbackListener);
            BindingAdaptersKt.setupInput(this.recipientInput);
            TextViewBindingAdapter.setTextWatcher(this.recipientInput, null, null, null, this.mSecondCallback);
        }
        if ((dirtyFlags & 800) != 0) {
            // setErrorEnabled follows hasNameError, which is true only when a resource id is
            // present.
            this.senderInputLayout.setErrorEnabled(hasNameError);
            BindingAdaptersKt.setErrorRes(this.senderInputLayout, nameError);
        }
        if ((dirtyFlags & 769) != 0) {
            this.submitButton.setEnabled(nextEnabled);
        }
        // 656 equals the 0x290 mask used above, so submitText is only pushed on a pass where it
        // was computed.
        if ((dirtyFlags & 656) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, submitText);
        }
        // 770 is 512, 256 and 2: the recipient input shows phoneInput's value.
        if ((dirtyFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.recipientInput, phoneText);
        }
        if ((dirtyFlags & 776) != 0) {
            this.recipientInputLayout.setErrorEnabled(hasPhoneError);
            BindingAdaptersKt.setErrorRes(this.recipientInputLayout, phoneError);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so only this binding's own bits count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, any pending bits; 512 is in every mask of
            // executeBindings, so the next pass refreshes all views.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Cases follow the local ids given to updateLiveDataRegistration in executeBindings; an id
        // outside 0 to 6 returns false.
        switch (i) {
            case 0:
                return onChangeSubmitButtonEnabled((LiveData) obj, i2);
            case 1:
                return onChangeRecipientTextLiveData((androidx.lifecycle.MutableLiveData) obj, i2);
            case 2:
                return onChangeEmailSourceLiveData((LiveData) obj, i2);
            case 3:
                return onChangePhoneErrorTextLiveData((androidx.lifecycle.MediatorLiveData) obj, i2);
            case 4:
                return onChangeNewPackageViewModelIsConfirmStep((androidx.lifecycle.MutableLiveData) obj, i2);
            case 5:
                return onChangeNameErrorTextLiveData((androidx.lifecycle.MediatorLiveData) obj, i2);
            case 6:
                return onChangeNameInputLiveData((androidx.lifecycle.MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeNewPackageViewModelIsConfirmStep(androidx.lifecycle.MutableLiveData confirmStep, int i) {
        // This handler and the others below react only to field id 0; any other field id returns
        // false and leaves the flags unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeRecipientTextLiveData(androidx.lifecycle.MutableLiveData recipientText, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEmailSourceLiveData(LiveData emailSource, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePhoneErrorTextLiveData(androidx.lifecycle.MediatorLiveData phoneErrorText, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSubmitButtonEnabled(LiveData submitButtonEnabled, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNameErrorTextLiveData(androidx.lifecycle.MediatorLiveData nameErrorText, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeNameInputLiveData(androidx.lifecycle.MutableLiveData nameInput, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Id 39 sets the NewPackageViewModel and id 65 the SenderDataViewModel; any other id
        // returns false. The value is cast without a check, so a wrong type throws
        // ClassCastException.
        if (39 == i) {
            setNewPackageViewModel((NewPackageViewModel) baseViewModel);
            return true;
        } else if (65 != i) {
            return false;
        } else {
            setSenderViewModel((SenderDataViewModel) baseViewModel);
            return true;
        }
    }

    public void setNewPackageViewModel(NewPackageViewModel newPackageViewModel) {
        this.newPackageViewModel = newPackageViewModel;
        synchronized (this) {
            // Bit 128 reaches only the button-text mask 0x290, so a new NewPackageViewModel
            // re-reads just confirmStep.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    public void setSenderViewModel(SenderDataViewModel senderDataViewModel) {
        this.senderViewModel = senderDataViewModel;
        synchronized (this) {
            // Bit 256 is in every sender-field mask, so a new sender view model re-reads and
            // re-registers all six of its LiveData.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }
}
