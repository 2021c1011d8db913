/*
 * Binds a code-entry screen to BlikInputViewModel. It observes submitEnabled, errorRes and
 * codeValidity, writes them into the submit button, the input layout's error state and the input
 * field, and formats the amount and code length into the hint and instruction texts. setVariable
 * and onFieldChange set dirty bits and request a rebind; executeBindings later reads and clears
 * those bits and touches only the views whose bits are set. A click on the submit button posts the
 * current code to the view model's commands.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.BindingCallback;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel.BlikInputViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class BlikInputBinding2 extends BlikInputBinding implements ActionListener {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LiveDataUpdater textWatcher = new LiveDataUpdater(this, 5);
    /**
     * Bit values: 1 submitEnabled changed, 2 errorRes changed, 4 codeValidity changed, 8 viewModel
     * replaced, 16 full rebind. The starting value of -1 marks every bit dirty until invalidateAll
     * narrows it to 16.
     */
    public long dirtyFlags = -1L;
    public final BindingCallback clickListener;

    static {
        viewIds.put(R.id.blik_icon_layout, 6);
    }

    public BlikInputBinding2(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIds));
    }

    private BlikInputBinding2(View view, Object[] object) {
        super(null, view, (MaterialButton) object[5], (TextView) object[2], (TextInputEditText) object[4], (TextInputLayout) object[3], (TextView) object[1]);
        final TextView blikIconLayout = (TextView) object[6];
        submitButton.setTag(null);
        hintText.setTag(null);
        blikCodeInput.setTag(null);
        blikCodeLayout.setTag(null);
        errorText.setTag(null);
        ((ScrollView) object[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Passes this binding as the listener, so clicks on the submit button come back through
        // _internalCallbackOnClick.
        clickListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        BlikInputViewModel viewModel = this.viewModel;
        // With no view model a click does nothing; otherwise the current codeValidity value,
        // possibly null, is posted as-is to commands.
        boolean enabled = viewModel != null ? true : false;
        if(enabled) {
            Object value = viewModel.codeValidity.getValue();
            viewModel.commands.setValue(value);
        }
    }

    @Override
    public final void executeBindings() {
        long flag;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        BlikInputViewModel viewModel = this.viewModel;
        boolean enabled = false;
        Integer errorRes;
        String amountToPay;
        String instruction;
        String code;
        boolean errorEnabled;
        // 31 covers every bit; each inner mask is 16 plus 8 plus the one LiveData bit it depends
        // on, for example 25 = 16 + 8 + 1 for submitEnabled. If only errorRes changed, flag is 2,
        // so only the 26 branch reads data and only the error views are touched below.
        if((flag & 31L) != 0L) {
            if((flag & 25L) != 0L) {
                LiveData submitEnabled;
                if(viewModel != null) {
                    submitEnabled = viewModel.submitEnabled;
                } else {
                    submitEnabled = null;
                }
                // Local id 0 pairs with case 0 in onFieldChange(), which sets bit 1 when this LiveData
                // changes.
                updateLiveDataRegistration(0, submitEnabled);
                // A missing view model, a missing LiveData or a null value all unbox to false,
                // which disables the button.
                enabled = ViewDataBinding.safeUnbox(submitEnabled != null ? (Boolean) submitEnabled.getValue() : null);
            } else {
                enabled = false;
            }
            if((flag & 26L) != 0L) {
                LiveData errorResData;
                if(viewModel != null) {
                    errorResData = viewModel.errorRes;
                } else {
                    errorResData = null;
                }
                updateLiveDataRegistration(1, errorResData);
                if(errorResData != null) {
                    errorRes = (Integer) errorResData.getValue();
                } else {
                    errorRes = null;
                }
                // The error is shown only while a resource id is present; a null value clears it.
                errorEnabled = errorRes != null;
            } else {
                errorEnabled = false;
                errorRes = null;
            }
            // Amount and code length are plain fields, not LiveData, so these texts change only on
            // a full rebind or a new view model (mask 24 = 16 + 8). Without a view model the code
            // length is formatted as 0.
            if((flag & 24L) != 0L) {
                String amount;
                int codeLength;
                if(viewModel != null) {
                    amount = viewModel.amount;
                    codeLength = viewModel.codeLength;
                } else {
                    codeLength = 0;
                    amount = null;
                }
                amountToPay = String.format(hintText.getResources().getString(R.string.amount_to_pay), amount);
                instruction = String.format(errorText.getResources().getString(R.string.blik_code_instruction), Integer.valueOf(codeLength));
            } else {
                amountToPay = null;
                instruction = null;
            }
            if((flag & 28L) != 0L) {
                LiveData codeData;
                if(viewModel != null) {
                    codeData = viewModel.codeValidity;
                } else {
                    codeData = null;
                }
                updateLiveDataRegistration(2, codeData);
                if(codeData != null) {
                    code = (String) codeData.getValue();
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
        } else {
            errorEnabled = false;
            code = null;
            amountToPay = null;
            instruction = null;
            errorRes = null;
        }
        if((flag & 25L) != 0L) {
            submitButton.setEnabled(enabled);
        }
        // Bit 16 is set only by invalidateAll, so the click, focus and text listeners are attached
        // once per full rebind, not on each data change.
        if((flag & 16L) != 0L) {
            BindingAdaptersKt.setClickListener(submitButton, clickListener);
            BindingAdaptersKt.setClearFocusListener(blikCodeInput);
            TextViewBindingAdapter.setTextWatcher(blikCodeInput, null, null, null, textWatcher);
        }
        if((flag & 24L) != 0L) {
            TextViewBindingAdapter.setText(hintText, amountToPay);
            TextViewBindingAdapter.setText(errorText, instruction);
        }
        if((flag & 28L) != 0L) {
            TextViewBindingAdapter.setText(blikCodeInput, code);
        }
        if((flag & 26L) != 0L) {
            blikCodeLayout.setErrorEnabled(errorEnabled);
            BindingAdaptersKt.setErrorRes(blikCodeLayout, errorRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the registrations in executeBindings, and fieldId 0 means the
        // LiveData value itself changed. Returning true asks the base class to schedule a rebind;
        // unknown ids return false.
        boolean enabled = false;
        switch(localFieldId) {
            case 0: {
                LiveData submitEnabled = (LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 1L;
                        enabled = true;
                    }
                }
                return enabled;
            }

            case 1: {
                LiveData errorResData = (LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 2L;
                        enabled = true;
                    }
                }
                return enabled;
            }

            case 2: {
                androidx.lifecycle.MutableLiveData codeData = (androidx.lifecycle.MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 4L;
                        enabled = true;
                    }
                }
                return enabled;
            }

            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 65 is accepted. Bit 8 re-reads every view-model value on the next pass
        // but leaves the listeners alone, because bit 16 stays clear.
        if(65 == variableId) {
            viewModel = (BlikInputViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }
}
