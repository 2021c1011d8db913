/*
 * Builds the state for a screen where the user picks how to pay a courier tip, accepts a consent
 * and enters an email. The constructor reads the stored configuration map once. From it, the
 * constructor decides which of Google Pay and BLIK are offered and which one is preselected, and
 * copies out the payment regulation texts. It also seeds the email from the account's contact
 * info. Consent, payment type and email feed one MediatorLiveData that re-evaluates the next
 * button whenever any of them changes. Many public fields are aliases of the same LiveData or
 * event objects, so a value set through one name is seen through all of them.
 */
package pl.com.lanlalix.mobile.app.rating.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import account.AccountTokenStore;
import app.event.SingleLiveEvent;
import app.data.FormValidator;
import app.data.PreferencesStorage;
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserContactInfo;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.data.PaymentType;
import pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel.IndexedObserver;
import pl.com.lanlalix.mobile.app.release.R;

public final class PaymentChoiceViewModel extends BaseViewModel {

    public final AccountTokenStore dpdAuthenticationHelper;
    public final FormValidator resourceHelper;

    /**
     * Consent state, also exposed as consentChecked; one of the three sources of the next-button
     * mediator.
     */
    public final MutableLiveData paymentSelectionState;
    
    public final MutableLiveData paymentTypeState;
    
    /**
     * Holds a PaymentType seeded in the constructor from the tip configuration; paymentTypeState,
     * selectedPaymentType, paymentType and paymentTypeState1 are this same object.
     */
    public final MutableLiveData paymentTypeData;

    public final MediatorLiveData _nextButtonEnabled;

    public final SingleLiveEvent navigationEvent;

    public final SingleLiveEvent navigationEventState;

    public final SingleLiveEvent clickEvent;

    /**
     * Starts as the account's contact email, or empty when there is none.
     */
    public final MutableLiveData<String> emailData;

    public final MutableLiveData emailErrorState;
    /**
     * Null when the email passes validateEmail, otherwise the formatted length error;
     * emailErrorState and emailError are the same object.
     */
    public final MutableLiveData emailErrorData;

    public final ConfigurationMap configurationMap;

    public final String regulationContents;

    public final String paymentRegulationUrl;

    public final String confidentialityClauseUrl;

    public final MutableLiveData pendingState;

    public final MutableLiveData pendingStateData;

    /**
     * Null when the configuration lacks that method's tip settings, which the constructor treats
     * like true; only an explicit false disables the method.
     */
    public final Boolean googlePayTipActive;
    public final Boolean blikTipActive;
    /**
     * True when the starting email is empty or fails validateEmail; it becomes
     * emailSectionVisible.
     */
    public final boolean isEmailInvalid;

    // The screen, its binding and its actions read the states above under these names; each is the
    // same object as the state it names.
    public final MutableLiveData consentChecked;
    public final MutableLiveData selectedPaymentType;
    public final MutableLiveData paymentType;
    public final MutableLiveData paymentTypeState1;
    public final MutableLiveData<String> email;
    public final MutableLiveData emailError;
    public final MediatorLiveData nextEnabled;
    public final SingleLiveEvent proceedPayment;
    public final SingleLiveEvent proceedPaymentEvent;
    public final SingleLiveEvent navigationEvent1;
    public final SingleLiveEvent openUrl;
    public final String paymentRegulationText;
    public final String confidentialityClauseText;
    public final String consentText;
    public final boolean emailSectionVisible;
    // Only an explicit false in the configuration hides a method.
    public final Boolean googlePayAvailable;
    public final Boolean blikAvailable;
    // String resources to show as a snackbar.
    public final SingleLiveEvent<Integer> message = new SingleLiveEvent<>();

    public PaymentChoiceViewModel(
            PreferencesStorage sharedPrefsHelper,
            AccountTokenStore dpdAuthenticationHelper,
            FormValidator resourceHelper
    ) {
        super();
        this.dpdAuthenticationHelper = dpdAuthenticationHelper;
        this.resourceHelper = resourceHelper;

        // Read once, so every configuration-derived value below is fixed for the life of the view
        // model, and a null map yields the defaults.
        this.configurationMap = sharedPrefsHelper.loadConfigurationMap();
        this.paymentSelectionState = new MutableLiveData();

        // Each nested level is null-checked in turn, so a partial configuration gives null here
        // rather than throwing.
        this.googlePayTipActive = configurationMap != null
                && configurationMap.getPayments() != null
                && configurationMap.getPayments().getCourierTip() != null
                && configurationMap.getPayments().getCourierTip().getGooglePayTipConfiguration() != null
                ? configurationMap.getPayments().getCourierTip().getGooglePayTipConfiguration().getActive()
                : null;

        this.blikTipActive = configurationMap != null
                && configurationMap.getPayments() != null
                && configurationMap.getPayments().getCourierTip() != null
                && configurationMap.getPayments().getCourierTip().getBlikNativeTipConfiguration() != null
                ? configurationMap.getPayments().getCourierTip().getBlikNativeTipConfiguration().getActive()
                : null;

        // When exactly one tip method is disabled, the other one is preselected
        MutableLiveData paymentTypeData = new MutableLiveData();
        // Example: Google Pay false and BLIK null gives BLIK; Google Pay true and BLIK false gives
        // GOOGLE_PAY; both false, or neither false, gives NONE and leaves the choice to the user.
        paymentTypeData.setValue(
                Objects.equals(googlePayTipActive, false) && Objects.equals(blikTipActive, false)
                        ? PaymentType.NONE
                        : Objects.equals(googlePayTipActive, false)
                                ? PaymentType.BLIK
                                : Objects.equals(blikTipActive, false)
                                        ? PaymentType.GOOGLE_PAY
                                        : PaymentType.NONE
        );
        this.paymentTypeData = paymentTypeData;
        this.paymentTypeState = paymentTypeData;

        this.emailData = new MutableLiveData();
        this.emailErrorData = new MutableLiveData();
        this.emailErrorState = emailErrorData;

        // Each source gets its own callback holding the mediator and this view model, so a change
        // in consent, payment type or email triggers a re-evaluation.
        MediatorLiveData _nextButtonEnabled = new MediatorLiveData();
        for (LiveData source : (List<LiveData>) CollectionsKt.listOf(new LiveData[]{paymentSelectionState, paymentTypeState, emailData})) {
            NextButtonEnabledCallback nextButtonEnabled = new NextButtonEnabledCallback(_nextButtonEnabled, this);
            _nextButtonEnabled.addSource(source, new IndexedObserver(nextButtonEnabled, 29));
        }
        this._nextButtonEnabled = _nextButtonEnabled;
        this.navigationEvent = new SingleLiveEvent();
        this.navigationEventState = navigationEvent;
        this.pendingStateData = new MutableLiveData();
        this.pendingState = pendingStateData;

        // Each of the three regulation strings falls back to an empty string when any level of its
        // configuration path is missing.
        this.regulationContents = configurationMap != null
                && configurationMap.getMessages() != null
                && configurationMap.getMessages().getRegulations() != null
                && configurationMap.getMessages().getRegulations().getRegulationPayment() != null
                && configurationMap.getMessages().getRegulations().getRegulationPayment().getContents() != null
                ? configurationMap.getMessages().getRegulations().getRegulationPayment().getContents()
                : "";

        this.paymentRegulationUrl = configurationMap != null
                && configurationMap.getMessages() != null
                && configurationMap.getMessages().getRegulations() != null
                && configurationMap.getMessages().getRegulations().getRegulationPayment() != null
                && configurationMap.getMessages().getRegulations().getRegulationPayment().getPaymentRegulationUrlName() != null
                ? configurationMap.getMessages().getRegulations().getRegulationPayment().getPaymentRegulationUrlName()
                : "";

        this.confidentialityClauseUrl = configurationMap != null
                && configurationMap.getMessages() != null
                && configurationMap.getMessages().getRegulations() != null
                && configurationMap.getMessages().getRegulations().getRegulationPayment() != null
                && configurationMap.getMessages().getRegulations().getRegulationPayment().getConfidentialityClauseUrlName() != null
                ? configurationMap.getMessages().getRegulations().getRegulationPayment().getConfidentialityClauseUrlName()
                : "";

        this.clickEvent = new SingleLiveEvent();

        String email = "";
        // A missing contact or a missing address leaves the email empty.
        UserContactInfo contactInfo = dpdAuthenticationHelper.getContactInfo();
        if (contactInfo != null) {
            String address = contactInfo.getEmail();
            if (address != null) {
                email = address;
            }
        }
        // Must be set before validateEmail, which reads emailData and writes emailErrorData; both
        // already exist at this point.
        emailData.setValue(email);
        // An empty email short-circuits past validateEmail, so no error text is set for it.
        // Example: a 60-character address reaches validateEmail, gets false, and isEmailInvalid
        // becomes true.
        isEmailInvalid = email.length() == 0 || !validateEmail();
        this.consentChecked = paymentSelectionState;
        this.selectedPaymentType = paymentTypeState;
        this.paymentType = paymentTypeState;
        this.paymentTypeState1 = paymentTypeState;
        this.email = emailData;
        this.emailError = emailErrorState;
        this.nextEnabled = _nextButtonEnabled;
        this.proceedPayment = navigationEvent;
        this.proceedPaymentEvent = navigationEvent;
        this.navigationEvent1 = navigationEvent;
        this.openUrl = clickEvent;
        this.paymentRegulationText = paymentRegulationUrl;
        this.confidentialityClauseText = confidentialityClauseUrl;
        this.consentText = regulationContents;
        // The email section is shown only when the prefilled address is empty or too long.
        this.emailSectionVisible = isEmailInvalid;
        // A method counts as available unless its flag is an explicit false, so true, null or a
        // missing configuration all leave it offered.
        this.googlePayAvailable = !Objects.equals(googlePayTipActive, false);
        this.blikAvailable = !Objects.equals(blikTipActive, false);
    }

    /**
     * Checks only the length of the current email. Over 50 characters puts a formatted error into
     * emailErrorData and returns false. Otherwise the error is cleared to null and true is
     * returned; a null email passes.
     */
    public final boolean validateEmail() {
        boolean isValid;
        String errorMessage = null;
        String input = (String) this.emailData.getValue();
        FormValidator helper = (FormValidator) this.resourceHelper;
        if (input != null && input.length() > 50) {
            String errorTemplate = helper.context.getString(R.string.email_additional_X_chars_length_validation_error);
            // The limit is the single format argument, so the message names 50 whatever the actual
            // length is.
            errorMessage = String.format(errorTemplate, Arrays.copyOf(new Object[]{"50"}, 1));
        }
        // Runs on every call, so an email that is now short enough also clears an earlier error.
        this.emailErrorData.setValue(errorMessage);
        isValid = errorMessage == null;
        return isValid;
    }
}
