/*
 * Binds the parcel-number entry form to an EnterWaybillViewModel. executeBindings observes four
 * LiveData values from the model (error, validity, loading, number) in slots 0 to 3. onFieldChange
 * turns each change into a dirty bit, which leads to a new pass that updates only the matching
 * views. In the other direction, text edits reach onTextChanged, and the two buttons and the
 * keyboard action reach _internalCallbackOnClick through the callback objects created in the
 * constructor. Listeners are attached only on a full invalidation (bit 0x20), while setVariable's
 * bit 0x10 re-registers all four observers against the new model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import app.receivers.ActionCallbackHandler;
import listener.ActionListener;
import callback.TextChangeHandler;
import callback.TextChangeCallback;
import callback.BindingCallback;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui.ReceiverDataEditorActionListener;
import pl.com.lanlalix.mobile.app.release.R;
import pl.com.lanlalix.mobile.app.send.viewmodel.EnterWaybillViewModel;

public final class FragmentEnterParcelNumberBinding extends FormScreenBinding implements ActionListener, TextChangeCallback {
    /**
     * Views that have an id but no binding expression get fixed slots 6 to 9, so mapBindings
     * stores them in the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Passed to setTextWatcher as the text-attribute-changed listener of the input field.
     */
    public final LiveDataUpdater textAttrChangedListener = new LiveDataUpdater(this, 6);
    /**
     * All bits set until the constructor's invalidateAll leaves only 0x20.
     */
    public long dirtyFlags = -1L;
    public final BindingCallback saveClickCallback;
    public final TextChangeHandler textChangedCallback;
    public final BindingCallback secondaryClickCallback;
    public final ActionCallbackHandler editorActionCallback;

    static {
        sViewsWithIds.put(R.id.centerScreenGuideline, 6);
        sViewsWithIds.put(R.id.enterParcelNumberHeaderTV, 7);
        sViewsWithIds.put(R.id.enterParcelNumberContentTV, 8);
        sViewsWithIds.put(R.id.phoneInHandIV, 9);
    }

    public FragmentEnterParcelNumberBinding(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private FragmentEnterParcelNumberBinding(View root, Object[] bindings) {
        super(null, root, (Guideline) bindings[6], (MaterialButton) bindings[3], (TextView) bindings[8], (MaterialButton) bindings[4], (TextView) bindings[9], (ProgressBar) bindings[5], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        ImageView imageview = (ImageView) bindings[7];
        ((MaterialButton) saveButton).setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((MaterialButton) passwordLayout).setTag(null);
        ((ProgressBar) progressBar).setTag(null);
        ((TextInputEditText) emailInput).setTag(null);
        ((TextInputLayout) emailLayout).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first argument is the sourceId that _internalCallbackOnClick receives: 3 is save, 4 is the
        // secondary action. The same 6 is also passed to the editor-action callback.
        saveClickCallback = new BindingCallback(3, 6, this);
        textChangedCallback = new TextChangeHandler(this);
        secondaryClickCallback = new BindingCallback(4, 6, this);
        // The id 2 matches the one given to the editor-action listener that executeBindings
        // installs on the input.
        editorActionCallback = new ActionCallbackHandler(2, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        if (sourceId != 3) {
            if (sourceId == 4) {
                EnterWaybillViewModel data = (EnterWaybillViewModel) boundData;
                if (data != null) {
                    data.secondaryActionClicked.setValue(Boolean.TRUE);
                }
            }
        } else {
            EnterWaybillViewModel data = (EnterWaybillViewModel) boundData;
            if (data != null) {
                // Locale.ROOT keeps the upper-casing the same on every device locale, e.g. "ab12"
                // always becomes "AB12" before validation.
                String value = data.currentNumber.toUpperCase(Locale.ROOT);
                data.validateWaybill(value);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence) {
        EnterWaybillViewModel data = (EnterWaybillViewModel) boundData;
        if (data != null) {
            // The raw text is kept as typed; only the save path upper-cases it.
            data.currentNumber = charSequence.toString();
            // Validity is purely by length: exactly 14 characters gives true and 13 or 15 gives
            // false. Through slot 1 and bit 0x2 this enables or disables the save button.
            data.isNumberValid.setValue(charSequence.length() == 14);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a LiveData change during this pass
        // schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EnterWaybillViewModel data = (EnterWaybillViewModel) boundData;
        String parcelNumber = null;
        boolean hasError;
        int progressVisibility;
        boolean numberValid;
        Integer errorRes;
        // Mask 0x3F covers the four LiveData bits plus 0x10 and 0x20; each inner mask pairs one
        // LiveData bit with those two bits.
        if ((dirtyFlags & 0x3FL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<?> liveData = (data != null) ? data.errorRes : null;
                // Slot 0 observes errorRes. Its changes reach onFieldChange() with localFieldId 0 and set bit
                // 0x1. Passing null unregisters the slot when there is no viewModel.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    errorRes = (Integer) liveData.getValue();
                } else {
                    errorRes = null;
                }
                hasError = errorRes != null;
            } else {
                hasError = false;
                errorRes = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<?> liveData2 = (data != null) ? data.isNumberValid : null;
                // Slot 1 observes isNumberValid; a null model or a null value unboxes to false,
                // which disables saving.
                updateLiveDataRegistration(1, liveData2);
                numberValid = safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
            } else {
                numberValid = false;
            }
            long loadingFlags = dirtyFlags & 0x34L;
            if (loadingFlags != 0L) {
                LiveData<?> liveData3 = (data != null) ? data.isLoading : null;
                updateLiveDataRegistration(2, liveData3);
                boolean loading = safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 128L : 64L;
                }
                // Loading shows the progress bar (VISIBLE, 0); not loading, or a null value,
                // removes it (GONE, 8).
                if (!loading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<?> liveData4 = (data != null) ? data.parcelNumber : null;
                // Slot 3 observes parcelNumber, whose value is pushed into the input field below.
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    parcelNumber = (String) liveData4.getValue();
                }
            }
        } else {
            parcelNumber = null;
            errorRes = null;
            progressVisibility = 0;
            hasError = false;
            numberValid = false;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            ((MaterialButton) saveButton).setEnabled(numberValid);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // These listeners are set only when bit 0x20 is present, which happens after
            // invalidateAll, so they are attached once rather than on each data change.
            BindingAdaptersKt.setOnClickThrottled((MaterialButton) saveButton, saveClickCallback);
            BindingAdaptersKt.setOnClickThrottled((MaterialButton) passwordLayout, secondaryClickCallback);
            TextView textInputEditText = (TextInputEditText) emailInput;
            ActionCallbackHandler callback = editorActionCallback;
            // IME_ACTION_DONE
            textInputEditText.setImeOptions(6);
            textInputEditText.setOnEditorActionListener(new ReceiverDataEditorActionListener(2, callback));
            BindingAdaptersKt.setClearFocusListener((TextInputEditText) emailInput);
            // Every edit calls textChangedCallback, which feeds onTextChanged, and the
            // attribute-changed listener is notified as well.
            TextViewBindingAdapter.setTextWatcher((TextInputEditText) emailInput, null, textChangedCallback, null, textAttrChangedListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ((ProgressBar) progressBar).setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText((TextInputEditText) emailInput, parcelNumber);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            ((TextInputLayout) emailLayout).setErrorEnabled(hasError);
            // The error state follows errorRes: a non-null resource turns the error on, and null
            // clears it.
            BindingAdaptersKt.setErrorRes((TextInputLayout) emailLayout, errorRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // No included bindings exist here, so only this binding's own flags decide.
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
            // 0x20 is part of every update mask, so this one bit forces a full refresh and
            // re-attaches the listeners.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        boolean variableSet;
        // Only variable 65, the view model, is accepted. Its bit 0x10 is in all four LiveData
        // masks, so every observer moves to the new model on the next pass.
        if (65 == variableId) {
            boundData = (EnterWaybillViewModel) baseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
