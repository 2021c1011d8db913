/*
 * Binds a phone-number registration form to a RegistrationViewModel. Four LiveData values drive
 * the next button's enabled state, the loading swap between progress bar and content, the phone
 * field's text, and its error. Typed text flows back through a LiveDataUpdater. Each LiveData is
 * registered under local field id 0 to 3, and onFieldChange turns a change into dirty bit 1, 2, 4
 * or 8. Setting the view model marks bit 16, and invalidateAll marks bit 32. executeBindings
 * re-registers and reads each LiveData whose mask matches, then writes only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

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
import pl.com.lanlalix.mobile.app.registration.viewmodel.RegistrationViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class RegistrationFormBinding extends ButtonBarBinding implements ActionListener  {
    /** The base's views under the names this binding reads them by. */
    private final View layout;
    private final View text;
    private final MaterialButton button;

    public static final SparseIntArray viewIds;

    /**
     * Passed as the phone field's text-change listener on a full rebind, so edits are reported
     * back through it.
     */
    public final LiveDataUpdater callback = new LiveDataUpdater(this, 8);
    /**
     * Bits: 1 is nextButtonEnabled, 2 loading, 4 phoneInput, 8 phoneValidationResult, 16 the view
     * model and 32 a full rebind. The value stays -1 until the constructor's invalidateAll sets
     * 32.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final BindingCallback clickListener;

    static {

        viewIds = new SparseIntArray();
        viewIds.put(R.id.logo, 6);
        viewIds.put(R.id.description, 7);
    }

    public RegistrationFormBinding(View view) {
        // Eight slots: 0 is the scroll view root, 1 the progress bar, 2 the content layout, 3 the
        // input layout, 4 the edit text, 5 the button, and 6 and 7 the logo and description from
        // viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIds));
    }

    private RegistrationFormBinding(View view, Object[] bindings) {

        // 4 is the number of observable fields, matching the local field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(null, view, 4, (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (MaterialButton) bindings[5]);
        // The base stores the input layout, edit text and button as secondaryView, contentView and
        // actionButton. They are copied only after super has run, because that is when the base
        // fields are set.
        this.layout = secondaryView;
        this.text = contentView;
        this.button = actionButton;
        ((TextInputLayout) layout).setTag(null);
        ((TextInputEditText) text).setTag(null);
        button.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);

        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        contentLayout = (ConstraintLayout) bindings[2];
        contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // There is a single callback id, 1, and _internalCallbackOnClick ignores the id.
        clickListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {

        // Read at click time; with no view model set, the click does nothing.
        RegistrationViewModel model = (RegistrationViewModel) this.viewModel;
        if (model != null) {
            model.registerClick();
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegistrationViewModel model = (RegistrationViewModel) viewModel;

        boolean nextButtonEnabled;
        // Mask 0x31 is bit 1, 16 or 32: the enabled LiveData changed, the view model changed, or
        // everything is invalidated.
        if ((0x31L & dirtyFlags) != 0L) {
            LiveData enabledData = null;
            if (model != null) {

                enabledData = model.nextButtonEnabled;
            }
            // Index 0 here and case 0 in onFieldChange both belong to nextButtonEnabled, so keep these indices
            // in step.
            updateLiveDataRegistration(0, enabledData);

            // A missing view model, a missing LiveData or a null value all unbox to false, so the
            // button is disabled.
            Boolean at = enabledData != null ? (Boolean) enabledData.getValue() : null;
            nextButtonEnabled = ViewDataBinding.safeUnbox(at);
        } else nextButtonEnabled = false;

        int contentVisibility = 0;
        int progressVisibility;
        // Mask 0x32 is bit 2, 16 or 32. Re-registering under id 1 with a new view model's LiveData
        // changes which object is observed.
        if ((dirtyFlags & 0x32L) != 0L) {
            LiveData loadingData = null;

            if (model != null) {

                loadingData = model.loading;
            }
            updateLiveDataRegistration(1, loadingData);

            boolean booleanState = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            if ((dirtyFlags & 0x32L) != 0L) {

                long flagBits;
                if (booleanState) {
                    dirtyFlags |= 0x80L;
                    flagBits = 512L;
                } else {
                    dirtyFlags |= 0x40L;
                    flagBits = 256L;
                }
                dirtyFlags |= flagBits;
            }

            // When loading, the progress bar is VISIBLE (0) and the content is INVISIBLE (4). When
            // not loading, the progress bar is GONE (8) and the content is visible.
            contentVisibility = booleanState ? 4 : View.VISIBLE;
            if (!booleanState) {

                progressVisibility = 8;
            } else progressVisibility = 0;
        } else {
            // The 0 here is never applied, because the views are written only under the same 0x32
            // mask.
            progressVisibility = 0;
        }

        boolean errorEnabled = false;
        String phoneText = null;
        // Mask 0x34 is bit 4, 16 or 32. A null view model or LiveData leaves phoneText null.
        if ((dirtyFlags & 0x34L) != 0L) {

            LiveData phoneInput = null;
            if (model != null) {

                phoneInput = model.phoneInput;
            }
            updateLiveDataRegistration(2, phoneInput);
            if (phoneInput != null) {

                phoneText = (String) phoneInput.getValue();
            }
        }

        String errorText = null;
        // Mask 0x38 is bit 8, 16 or 32. The error is enabled only when the validation LiveData
        // holds a non-null string; a null value disables it and passes null to setErrorText.
        if ((dirtyFlags & 0x38L) != 0L) {

            LiveData phoneValidationResult = null;
            if (model != null) {

                phoneValidationResult = model.phoneValidationResult;
            }
            updateLiveDataRegistration(3, phoneValidationResult);
            if (phoneValidationResult != null) {

                errorText = (String) phoneValidationResult.getValue();
            }

            errorEnabled = errorText != null;
        }

        if ((dirtyFlags & 0x38L) != 0L) {

            ((TextInputLayout) layout).setErrorEnabled(errorEnabled);
            BindingAdaptersKt.setErrorText((TextInputLayout) layout, errorText);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText((TextInputEditText) text, phoneText);
        }
        // Bit 32 alone: the clear-focus listener, text watcher and throttled click listener are
        // attached on a full rebind, not on every data change.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdaptersKt.setClearFocusListener((TextInputEditText) text);

            // The before, on and after callbacks are null. callback is the text-attribute listener
            // that data binding notifies when the text changes.
            TextViewBindingAdapter.setTextWatcher((TextInputEditText) text, null, null, null, callback);

            BindingAdaptersKt.setOnClickThrottled(button, clickListener);

        }
        if ((dirtyFlags & 0x31L) != 0L) {

            button.setEnabled(nextButtonEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0L) {

            progressBar.setVisibility(progressVisibility);
            contentLayout.setVisibility(contentVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Each case must match the id used with updateLiveDataRegistration in executeBindings.
        // Only fieldId 0, the whole value, marks a bit; returning true lets data binding request a
        // rebind.
        switch (localFieldId) {
            case 0:

                MediatorLiveData mediatorData = (MediatorLiveData) object;
                if (fieldId == 0) {

                    synchronized (this) {

                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }

                return false;
            case 1:

                MutableLiveData loadingData = (MutableLiveData) object;
                if (fieldId == 0) {

                    synchronized (this) {

                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }

                return false;
            case 2:

                MutableLiveData phoneData = (MutableLiveData) object;
                if (fieldId == 0) {

                    synchronized (this) {

                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }

                return false;
            case 3:

                MutableLiveData validationData = (MutableLiveData) object;
                if (fieldId == 0) {

                    synchronized (this) {

                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }

                return false;
        }
        // Unknown local ids mark nothing and return false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        // Id 65 is the only variable. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (65 == variableId) {

            this.viewModel = (RegistrationViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(65);

            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
