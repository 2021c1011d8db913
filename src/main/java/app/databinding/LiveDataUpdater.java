/*
 * Copies a user's edit from a bound view back into the matching LiveData on the view model, for
 * two-way data binding. Each instance holds one binding and a sourceId. onChange uses that id to
 * choose the binding type to cast to, the view to read and the LiveData to write. Most branches
 * copy text from an input view; branch 7 copies a checkbox state. Every branch does nothing while
 * the binding has no view model or the target LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;

import pl.com.lanlalix.mobile.app.alias.viewmodel.AliasViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel.BlikInputViewModel;
import pl.com.lanlalix.mobile.app.rating.viewmodel.RatingViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddPhoneActivityViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.RegistrationViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.SmsVerificationViewModel;
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.EnterWaybillViewModel;

public final class LiveDataUpdater implements InverseBindingListener {
    /**
     * Must be the binding type that sourceId selects in onChange; a binding of any other type
     * makes the cast there throw ClassCastException.
     */
    public final ViewDataBinding binding;
    /**
     * Values 0 to 9 select their own branches. Any other value, negatives included, goes to the
     * default branch.
     */
    public final int sourceId;

    @Override
    public final void onChange() {
        MutableLiveData obj;
        switch (this.sourceId) {
            case 0:
                AddPhoneBinding addPhoneBinding = (AddPhoneBinding) this.binding;
                String c = TextViewBindingAdapter.getTextString(addPhoneBinding.inputField);
                AddPhoneActivityViewModel addPhoneActivityViewModel = addPhoneBinding.viewModel;
                // While a binding has no view model yet, the edit is dropped rather than causing a
                // failure.
                if ((addPhoneActivityViewModel != null) == true) {
                    obj = addPhoneActivityViewModel.phoneData;
                    if (obj != null) {
                        obj.setValue(c);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AddAliasBinding addAliasBinding = (AddAliasBinding) this.binding;
                String c2 = TextViewBindingAdapter.getTextString(addAliasBinding.inputField);
                AliasViewModel aliasViewModel = addAliasBinding.viewModel;
                if ((aliasViewModel != null) == true) {
                    // Unlike the field reads in the other branches, this LiveData comes from a
                    // getter, and the result is still checked for null.
                    obj = aliasViewModel.getAliasValue();
                    if (obj != null) {
                        obj.setValue(c2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                RatingPackageBinding ratingPackageBinding = (RatingPackageBinding) this.binding;
                String c3 = TextViewBindingAdapter.getTextString(ratingPackageBinding.commentInput);
                RatingViewModel ratingViewModel = ratingPackageBinding.mViewModel;
                if ((ratingViewModel != null) == true) {
                    obj = ratingViewModel.selectedTipLive;
                    if (obj != null) {
                        obj.setValue(c3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // This branch and the default branch both write into
                // SmsVerificationViewModel.smsCode, from two different binding types.
                VerificationFormBinding phoneVerificationBinding = (PhoneVerificationBindingImpl) this.binding;
                String c4 = TextViewBindingAdapter.getTextString(phoneVerificationBinding.inputField);
                SmsVerificationViewModel smsVerificationViewModel = phoneVerificationBinding.viewModel;
                if ((smsVerificationViewModel != null) == true) {
                    obj = smsVerificationViewModel.smsCode;
                    if (obj != null) {
                        obj.setValue(c4);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                RegistrationStatusBinding registrationStatusBinding = (RegistrationStatusBinding) this.binding;
                String c5 = TextViewBindingAdapter.getTextString(registrationStatusBinding.textInput);
                AddEmailViewModel addEmailViewModel = registrationStatusBinding.viewModel;
                if ((addEmailViewModel != null) == true) {
                    obj = addEmailViewModel.emailInput;
                    if (obj != null) {
                        obj.setValue(c5);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                BlikInputBinding blikInputBinding = (BlikInputBinding2) this.binding;
                String c6 = TextViewBindingAdapter.getTextString(blikInputBinding.blikCodeInput);
                BlikInputViewModel blikInputViewModel = blikInputBinding.viewModel;
                if ((blikInputViewModel != null) == true) {
                    obj = blikInputViewModel.codeValidity;
                    if (obj != null) {
                        obj.setValue(c6);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                FragmentEnterParcelNumberBinding fragmentEnterParcelNumberBinding = (FragmentEnterParcelNumberBinding) this.binding;
                // The view field is cast to TextInputEditText before its text is read, so a view
                // of another type fails at this point.
                String c7 = TextViewBindingAdapter.getTextString((TextInputEditText) fragmentEnterParcelNumberBinding.emailInput);
                // boundData is cast before the null check, so an object of another type throws
                // here instead of being skipped.
                EnterWaybillViewModel enterWaybillViewModel = (EnterWaybillViewModel) fragmentEnterParcelNumberBinding.boundData;
                if ((enterWaybillViewModel != null) == true) {
                    obj = enterWaybillViewModel.parcelNumber;
                    if (obj != null) {
                        obj.setValue(c7);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                PackageSummaryBinding packageSummaryBinding = (PackageSummaryBinding) this.binding;
                // The only branch that writes a Boolean instead of text. For example, ticking the
                // box sets paymentTermsAccepted to true, and unticking it sets false.
                boolean isChecked = packageSummaryBinding.checkBox.isChecked();
                NewPackageViewModel newPackageViewModel = packageSummaryBinding.newPackageViewModel;
                if ((newPackageViewModel != null) == true) {
                    obj = newPackageViewModel.getPaymentTermsAccepted();
                    if (obj != null) {
                        obj.setValue(Boolean.valueOf(isChecked));
                    }
                }
                return;
            case 8:
                ButtonBarBinding registrationFormBinding = (RegistrationFormBinding) this.binding;
                String c8 = TextViewBindingAdapter.getTextString((TextInputEditText) registrationFormBinding.contentView);
                // As in branch 9, the binding's view model field is cast, so it must hold this
                // view model type or be null.
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) registrationFormBinding.viewModel;
                if ((registrationViewModel != null) == true) {
                    obj = registrationViewModel.phoneInput;
                    if (obj != null) {
                        obj.setValue(c8);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                ButtonBarBinding passwordInputBinding = (PasswordInputBinding) this.binding;
                String c9 = TextViewBindingAdapter.getTextString((TextInputEditText) passwordInputBinding.contentView);
                RemindPasswordViewModel remindPasswordViewModel = (RemindPasswordViewModel) passwordInputBinding.viewModel;
                if ((remindPasswordViewModel != null) == true) {
                    obj = remindPasswordViewModel.loginData;
                    if (obj != null) {
                        obj.setValue(c9);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached for sourceId 10 and for any other value outside 0 to 9.
                RegistrationSmsBinding registrationSmsBinding = (RegistrationSmsBinding) this.binding;
                String c10 = TextViewBindingAdapter.getTextString(registrationSmsBinding.inputField);
                SmsVerificationViewModel smsVerificationViewModel2 = registrationSmsBinding.mViewModel;
                if ((smsVerificationViewModel2 != null) == true) {
                    obj = smsVerificationViewModel2.smsCode;
                    if (obj != null) {
                        obj.setValue(c10);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public LiveDataUpdater(ViewDataBinding binding, int sourceId) {
        // sourceId is not checked here; the caller must pair it with the matching binding type.
        this.sourceId = sourceId;
        this.binding = binding;
    }
}
