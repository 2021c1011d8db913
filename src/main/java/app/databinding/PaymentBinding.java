/*
 * Binds a payment-choice screen to two view models and sends clicks and check changes back as
 * view-model writes. Live data for payment type, email, email error, next-enabled and consent,
 * plus plain view-model fields, drive the radio buttons, row layouts, texts and the submit button.
 * All change tracking lives in one dirtyFlags bit mask guarded by synchronized(this). setVariable,
 * onFieldChange and invalidateAll set bits and request a rebind, and executeBindings copies and
 * clears the mask, then writes only the views whose mask tests pass. Callbacks read
 * paymentChoiceViewModel when they fire, so they do nothing while it is null.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import listener.ActionListener;
import callbacks.CheckedCallbackHost;
import callbacks.CheckedChangeListenerAdapter;
import app.dto.ProceedPaymentDto;
import callback.BindingCallback;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMessages;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.RegulationFromConfig;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.RegulationPayment;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType;
import pl.com.lanlalix.mobile.app.rating.viewmodel.PaymentChoiceViewModel;
import pl.com.lanlalix.mobile.app.rating.viewmodel.TipPaymentViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * The tip view model feeds only the price text and the choice view model feeds everything else.
 * Clicks come back through _internalCallbackOnClick and the consent box through onCheckedChanged.
 */
public final class PaymentBinding extends RatingBinding2 implements ActionListener, CheckedCallbackHost {

    /**
     * Maps layout view ids to slots 13 to 20 of the array that mapBindings fills; these views take
     * part in no binding expression, and the constructor only casts them.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Both inverse listeners are attached in the full-rebind block of executeBindings, one to the
     * consent check box and one to the email field; they differ only in the second argument, 0 for
     * consent and 1 for email.
     */
    public final PaymentInverseBindingListener consentInverseListener = new PaymentInverseBindingListener(this, 0);
    public final PaymentInverseBindingListener emailInverseListener = new PaymentInverseBindingListener(this, 1);
    // Bits 0x1-0x10: observed live data fields 0-4, 0x20: tip view model, 0x40: view model, 0x80: full rebind.
    public long dirtyFlags = -1L;
    /**
     * Google Pay and BLIK row containers; executeBindings sets their background, visibility and
     * click listener.
     */
    public final ConstraintLayout googlePayLayout;
    public final ConstraintLayout blikLayout;
    /**
     * Click callbacks are built once in the constructor, and each carries the case id that
     * _internalCallbackOnClick dispatches on.
     */
    public final BindingCallback confidentialityClauseClickListener;
    public final BindingCallback paymentRegulationClickListener;
    public final BindingCallback nextClickListener;
    public final BindingCallback googlePayClickListener;
    /**
     * Routes check box changes to onCheckedChanged with source id 3, which that method does not
     * read.
     */
    public final CheckedChangeListenerAdapter consentCheckedChangeListener;
    public final BindingCallback blikClickListener;

    static {
        VIEW_IDS.put(R.id.middle_section, 13);
        VIEW_IDS.put(R.id.select_payment_text_view, 14);
        VIEW_IDS.put(R.id.payment_type_layout_radio_group, 15);
        VIEW_IDS.put(R.id.email_reason_text_view, 16);
        VIEW_IDS.put(R.id.consent_section, 17);
        VIEW_IDS.put(R.id.price_section_card_view, 18);
        VIEW_IDS.put(R.id.price_tv, 19);
        VIEW_IDS.put(R.id.price_barrier, 20);
    }

    public PaymentBinding(View root) {
        // mapBindings walks the inflated tree and returns 21 slots, indices 0 to 20, filling slots
        // 13 to 20 through VIEW_IDS; each slot is then cast to a fixed view type, so a layout with
        // a different view type there throws ClassCastException.
        this(root, ViewDataBinding.mapBindings(null, root, 21, null, VIEW_IDS));
    }

    private PaymentBinding(View root, Object[] bindings) {
        // Slots 2 and 4 to 12 become the superclass view fields, and the rest of this class uses
        // them by name.
        super(null, root,
                (AppCompatRadioButton) bindings[4],
                (MaterialCheckBox) bindings[8],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6],
                (LinearLayout) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (AppCompatRadioButton) bindings[2],
                (TextView) bindings[11],
                (MaterialButton) bindings[12]);
        ConstraintLayout consentSection = (ConstraintLayout) bindings[17];
        TextView emailReasonTextView = (TextView) bindings[16];
        ConstraintLayout middleSection = (ConstraintLayout) bindings[13];
        RadioGroup paymentTypeRadioGroup = (RadioGroup) bindings[15];
        Barrier priceBarrier = (Barrier) bindings[20];
        CardView priceSectionCardView = (CardView) bindings[18];
        TextView priceLabelTextView = (TextView) bindings[19];
        TextView selectPaymentTextView = (TextView) bindings[14];
        // Each bound view's tag is cleared once the view has been mapped into its slot.
        blikRadioButton.setTag(null);
        consentCheckBox.setTag(null);
        emailEditText.setTag(null);
        commentLayout.setTag(null);
        emailSection.setTag(null);
        paymentRegulationTextView.setTag(null);
        confidentialityClauseTextView.setTag(null);
        googlePayRadioButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        googlePayLayout = (ConstraintLayout) bindings[1];
        googlePayLayout.setTag(null);
        blikLayout = (ConstraintLayout) bindings[3];
        blikLayout.setTag(null);
        priceTextView.setTag(null);
        submitButton.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first argument matches the id that _internalCallbackOnClick switches on: 1 Google Pay, 2 BLIK, 4
        // payment regulation, 5 confidentiality clause, 6 submit. Id 3 belongs to the check box
        // listener.
        confidentialityClauseClickListener = new BindingCallback(5, 6, this);
        paymentRegulationClickListener = new BindingCallback(4, 6, this);
        nextClickListener = new BindingCallback(6, 6, this);
        googlePayClickListener = new BindingCallback(1, 6, this);
        consentCheckedChangeListener = new CheckedChangeListenerAdapter(this, 3);
        blikClickListener = new BindingCallback(2, 6, this);
        // Runs last so every listener field is already set when the 0x80 full-rebind pass attaches
        // them; it also replaces the starting -1 in dirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public final void onCheckedChanged(int sourceId, boolean checked) {
        // In this class only the consent check box uses this adapter. Writing consentChecked makes
        // its observer mark bit 0x10, so the next pass calls setChecked with the same value the
        // user just set.
        PaymentChoiceViewModel viewModel = paymentChoiceViewModel;
        if (viewModel != null) {
            viewModel.consentChecked.setValue(checked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                PaymentChoiceViewModel viewModel = paymentChoiceViewModel;
                if (viewModel != null) {
                    PaymentType type = PaymentType.GOOGLE_PAY;
                    // Writes selectedPaymentType; executeBindings observes paymentType, so the
                    // radio rows change only when paymentType itself changes.
                    viewModel.selectedPaymentType.setValue(type);
                }
                break;
            }
            case 2: {
                PaymentChoiceViewModel viewModel = paymentChoiceViewModel;
                if (viewModel != null) {
                    PaymentType type = PaymentType.BLIK;
                    viewModel.selectedPaymentType.setValue(type);
                }
                break;
            }
            case 4: {
                PaymentChoiceViewModel viewModel = paymentChoiceViewModel;
                if (viewModel != null) {
                    // Walks configurationMap, messages, regulations and regulation payment; a null
                    // at any step leaves the URL null and nothing is posted.
                    String regulationUrl = null;
                    ConfigurationMap configurationMap = viewModel.configurationMap;
                    if (configurationMap != null) {
                        ConfigurationMessages messages = configurationMap.getMessages();
                        if (messages != null) {
                            RegulationFromConfig regulations = messages.getRegulations();
                            if (regulations != null) {
                                RegulationPayment regulationPayment = regulations.getRegulationPayment();
                                if (regulationPayment != null) {
                                    regulationUrl = regulationPayment.getPaymentRegulationUrl();
                                }
                            }
                        }
                    }
                    if (regulationUrl != null) {
                        // postValue hands the URL to the main thread, so observers receive it on a
                        // later main-loop pass rather than during this click.
                        viewModel.openUrl.postValue(regulationUrl);
                    }
                }
                break;
            }
            case 5: {
                PaymentChoiceViewModel viewModel = paymentChoiceViewModel;
                if (viewModel != null) {
                    // Same null-checked chain as case 4, but it takes the confidentiality clause
                    // URL.
                    String clauseUrl = null;
                    ConfigurationMap configurationMap = viewModel.configurationMap;
                    if (configurationMap != null) {
                        ConfigurationMessages messages = configurationMap.getMessages();
                        if (messages != null) {
                            RegulationFromConfig regulations = messages.getRegulations();
                            if (regulations != null) {
                                RegulationPayment regulationPayment = regulations.getRegulationPayment();
                                if (regulationPayment != null) {
                                    clauseUrl = regulationPayment.getConfidentialityClauseUrl();
                                }
                            }
                        }
                    }
                    if (clauseUrl != null) {
                        viewModel.openUrl.postValue(clauseUrl);
                    }
                }
                break;
            }
            case 6: {
                PaymentChoiceViewModel viewModel = paymentChoiceViewModel;
                if (viewModel != null) {
                    // The DTO takes the current paymentType and email values, either of which can
                    // be null; it is built and published even when no type is selected, since
                    // nothing here checks them.
                    ProceedPaymentDto proceedPaymentDto = new ProceedPaymentDto(
                            (PaymentType) viewModel.paymentType.getValue(), (String) viewModel.email.getValue());
                    viewModel.proceedPayment.setValue(proceedPaymentDto);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that onFieldChange marks while views are being
        // written therefore stays set for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both view models are read once into locals, so one pass works with one consistent pair
        // even if setVariable swaps them meanwhile.
        TipPaymentViewModel tipViewModel = tipPaymentViewModel;
        PaymentChoiceViewModel viewModel = paymentChoiceViewModel;
        String priceText;
        // 0xa0 is full rebind or tip view model change; with a null tip view model the format
        // still runs, with a null price argument.
        if ((dirtyFlags & 0xa0L) != 0L) {
            String price = tipViewModel != null ? tipViewModel.price : null;
            priceText = String.format(priceTextView.getResources().getString(R.string.price_zl), price);
        } else {
            priceText = null;
        }
        boolean blikSelected;
        boolean googlePaySelected;
        boolean emailSectionVisible;
        boolean consentChecked;
        String paymentRegulationText;
        boolean googlePayVisible;
        Drawable blikBackground;
        boolean blikVisible;
        boolean nextEnabled;
        String emailError;
        String confidentialityClauseText;
        String email;
        String consentText;
        Drawable googlePayBackground;
        boolean emailErrorEnabled;
        // 0xdf is every bit except 0x20. Example: a tip-only change gives dirtyFlags 0x20, this
        // block is skipped, and among the write blocks below only the 0xa0 price block passes, so
        // the defaulted locals never reach a view.
        if ((0xdfL & dirtyFlags) != 0L) {
            // 0xc1 means full rebind, choice view model replaced, or paymentType changed.
            long paymentTypeFlags = dirtyFlags & 0xc1L;
            if (paymentTypeFlags != 0L) {
                LiveData paymentTypeLiveData;
                if (viewModel != null) {
                    paymentTypeLiveData = viewModel.paymentType;
                } else {
                    paymentTypeLiveData = null;
                }
                // Index 0 must match case 0 in onFieldChange, which marks bit 0x1. Indices 1 to 4 map the same
                // way to bits 0x2 to 0x10.
                updateLiveDataRegistration(0, paymentTypeLiveData);
                PaymentType paymentType;
                if (paymentTypeLiveData != null) {
                    paymentType = (PaymentType) paymentTypeLiveData.getValue();
                } else {
                    paymentType = null;
                }
                // A null payment type leaves both false, so both rows get the not-selected
                // background.
                blikSelected = paymentType == PaymentType.BLIK;
                googlePaySelected = paymentType == PaymentType.GOOGLE_PAY;
                if (paymentTypeFlags != 0L) {
                    dirtyFlags |= blikSelected ? 512L : 256L;
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    dirtyFlags |= googlePaySelected ? 2048L : 1024L;
                }
                // Each row resolves its drawable through its own layout's context;
                // AppCompatResources also loads vector drawables on older API levels.
                Context context = blikLayout.getContext();
                blikBackground = blikSelected ? AppCompatResources.getDrawable(context, R.drawable.background_radio_selected)
                        : AppCompatResources.getDrawable(context, R.drawable.background_radio_not_selected);
                googlePayBackground = googlePaySelected
                        ? AppCompatResources.getDrawable(googlePayLayout.getContext(), R.drawable.background_radio_selected)
                        : AppCompatResources.getDrawable(googlePayLayout.getContext(), R.drawable.background_radio_not_selected);
            } else {
                googlePaySelected = false;
                blikSelected = false;
                blikBackground = null;
                googlePayBackground = null;
            }
            // These are plain fields, not live data, so new values reach the views only when the
            // choice view model is set again or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0L) {
                Boolean googlePayAvailable;
                Boolean blikAvailable;
                if (viewModel != null) {
                    googlePayAvailable = viewModel.googlePayAvailable;
                    paymentRegulationText = viewModel.paymentRegulationText;
                    confidentialityClauseText = viewModel.confidentialityClauseText;
                    consentText = viewModel.consentText;
                    emailSectionVisible = viewModel.emailSectionVisible;
                    blikAvailable = viewModel.blikAvailable;
                } else {
                    blikAvailable = null;
                    emailSectionVisible = false;
                    googlePayAvailable = null;
                    confidentialityClauseText = null;
                    consentText = null;
                    paymentRegulationText = null;
                }
                // safeUnbox turns a null Boolean into false, so a null availability hides that
                // row.
                googlePayVisible = ViewDataBinding.safeUnbox(googlePayAvailable);
                blikVisible = ViewDataBinding.safeUnbox(blikAvailable);
            } else {
                blikVisible = false;
                googlePayVisible = false;
                emailSectionVisible = false;
                confidentialityClauseText = null;
                consentText = null;
                paymentRegulationText = null;
            }
            // Example: typing changes email, onFieldChange sets 0x2, and 0x2 & 0xc2 is nonzero, so
            // the new text is read here; 0x2 & 0xc1 is zero, so the radio rows are left alone.
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData emailLiveData;
                if (viewModel != null) {
                    emailLiveData = viewModel.email;
                } else {
                    emailLiveData = null;
                }
                // updateLiveDataRegistration moves slot 1's observer to this live data and drops
                // any previous one; a null live data only unregisters the slot.
                updateLiveDataRegistration(1, emailLiveData);
                if (emailLiveData != null) {
                    email = (String) emailLiveData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData nextEnabledLiveData;
                if (viewModel != null) {
                    nextEnabledLiveData = viewModel.nextEnabled;
                } else {
                    nextEnabledLiveData = null;
                }
                updateLiveDataRegistration(2, nextEnabledLiveData);
                // A null or unset next-enabled value unboxes to false, which disables the submit
                // button.
                nextEnabled = ViewDataBinding.safeUnbox(
                        nextEnabledLiveData != null ? (Boolean) nextEnabledLiveData.getValue() : null);
            } else {
                nextEnabled = false;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData emailErrorLiveData;
                if (viewModel != null) {
                    emailErrorLiveData = viewModel.emailError;
                } else {
                    emailErrorLiveData = null;
                }
                updateLiveDataRegistration(3, emailErrorLiveData);
                if (emailErrorLiveData != null) {
                    emailError = (String) emailErrorLiveData.getValue();
                } else {
                    emailError = null;
                }
                // Only a null error turns error display off; any other string enables it and is
                // shown as the layout's error text.
                emailErrorEnabled = emailError != null;
            } else {
                emailError = null;
                emailErrorEnabled = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData consentLiveData;
                if (viewModel != null) {
                    consentLiveData = viewModel.consentChecked;
                } else {
                    consentLiveData = null;
                }
                updateLiveDataRegistration(4, consentLiveData);
                consentChecked = ViewDataBinding.safeUnbox(
                        consentLiveData != null ? (Boolean) consentLiveData.getValue() : null);
            } else {
                consentChecked = false;
            }
        } else {
            paymentRegulationText = null;
            confidentialityClauseText = null;
            consentChecked = false;
            googlePayVisible = false;
            googlePaySelected = false;
            blikSelected = false;
            blikVisible = false;
            emailSectionVisible = false;
            emailErrorEnabled = false;
            consentText = null;
            email = null;
            googlePayBackground = null;
            blikBackground = null;
            nextEnabled = false;
            emailError = null;
        }
        // Radio state and backgrounds are written under the same 0xc1 test that computed them, so
        // they never get out of step.
        if ((dirtyFlags & 0xc1L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(blikRadioButton, blikSelected);
            CompoundButtonBindingAdapter.setChecked(googlePayRadioButton, googlePaySelected);
            googlePayLayout.setBackground(googlePayBackground);
            blikLayout.setBackground(blikBackground);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // setChecked returns early when the box already has this state, so echoing the user's
            // own check does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(consentCheckBox, consentChecked);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // The consent text is applied as the check box's own label.
            TextViewBindingAdapter.setText(consentCheckBox, consentText);
            BindingAdaptersKt.setVisible(emailSection, emailSectionVisible, null);
            TextViewBindingAdapter.setText(paymentRegulationTextView, paymentRegulationText);
            TextViewBindingAdapter.setText(confidentialityClauseTextView, confidentialityClauseText);
            BindingAdaptersKt.setVisible(googlePayLayout, googlePayVisible, null);
            BindingAdaptersKt.setVisible(blikLayout, blikVisible, null);
        }
        if ((0x80L & dirtyFlags) != 0L) {
            // Listeners are attached only on the 0x80 pass: they are final fields and look up
            // paymentChoiceViewModel when fired, so replacing the view model needs no
            // re-attachment.
            CompoundButtonBindingAdapter.setListeners(consentCheckBox, consentCheckedChangeListener, consentInverseListener);
            BindingAdaptersKt.setClearFocusListener(emailEditText);
            // The before, on and after text callbacks are null; only the inverse listener is set,
            // and it is notified on each text change.
            TextViewBindingAdapter.setTextWatcher(emailEditText, null, null, null, emailInverseListener);
            BindingAdaptersKt.setUnderline(paymentRegulationTextView);
            BindingAdaptersKt.setOnClick(paymentRegulationTextView, paymentRegulationClickListener);
            BindingAdaptersKt.setUnderline(confidentialityClauseTextView);
            BindingAdaptersKt.setOnClick(confidentialityClauseTextView, confidentialityClauseClickListener);
            BindingAdaptersKt.setOnClick(googlePayLayout, googlePayClickListener);
            BindingAdaptersKt.setOnClick(blikLayout, blikClickListener);
            BindingAdaptersKt.setOnClick(submitButton, nextClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // setText returns early when the text is unchanged, so writing back what the user
            // typed does not reset the cursor.
            TextViewBindingAdapter.setText(emailEditText, email);
        }
        if ((0xc8L & dirtyFlags) != 0L) {
            // Error flag and error text share the 0xc8 mask, so they always change together.
            commentLayout.setErrorEnabled(emailErrorEnabled);
            BindingAdaptersKt.setErrorText(commentLayout, emailError);
        }
        if ((0xa0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(priceTextView, priceText);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            submitButton.setEnabled(nextEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the starting -1 before the constructor's
        // invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone passes every mask tested in executeBindings, so
            // any older bits would add nothing.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 << n
        // for n from 0 to 4. Only fieldId 0 marks a bit; any other field id leaves the flags alone
        // and returns false.
        switch (localFieldId) {
            case 0: {
                LiveData paymentTypeLiveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        result = true;
                    }
                }
                return result;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData emailLiveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        result = true;
                    }
                }
                return result;
            }
            case 2: {
                LiveData nextEnabledLiveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        result = true;
                    }
                }
                return result;
            }
            case 3: {
                LiveData emailErrorLiveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        result = true;
                    }
                }
                return result;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData consentLiveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        result = true;
                    }
                }
                return result;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Id 46 stores the tip view model and sets 0x20, and id 65 stores the choice view model
        // and sets 0x40; any other id returns false and changes nothing. Neither model is observed
        // itself, only its live data through updateLiveDataRegistration on the next pass.
        if (46 == variableId) {
            tipPaymentViewModel = (TipPaymentViewModel) viewModel;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            // notifyPropertyChanged tells this binding's observers that the variable changed, and
            // requestRebind schedules executeBindings instead of running it here.
            notifyPropertyChanged(46);
            requestRebind();
        } else {
            if (65 != variableId) {
                return false;
            }
            paymentChoiceViewModel = (PaymentChoiceViewModel) viewModel;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        return true;
    }
}
