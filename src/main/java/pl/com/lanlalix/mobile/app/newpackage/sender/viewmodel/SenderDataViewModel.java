/*
 * Holds the sender form state: name, phone and email inputs, error codes for each field, loading
 * state, and whether the next button is enabled. Each field has two error code sources, one
 * written on every edit and one on focus loss. A MediatorLiveData merges them into one error text,
 * which the next-button mediator observes together with both inputs. The constructor prefills the
 * phone from the stored contact info, shortening numbers with a country prefix, and prefills the
 * email only when it is marked verified.
 */
package pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel;

import account.AccountTokenStore;

import app.data.FormValidator;
import app.data.PreferencesStorage;
import app.event.SingleLiveEvent;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.text.StringsKt;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.api.models.responses.UserContactInfo;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.CallbackObserver;

public final class SenderDataViewModel extends BaseViewModel {
    public final AccountTokenStore authHelper;
    public final FormValidator validator;
    /**
     * Written by SenderTextWatcher on each edit; nameErrorCodeSecond is written by
     * SenderFocusChangeListener when the field loses focus.
     */
    public final MutableLiveData<Integer> nameErrorCode;
    public final MutableLiveData<Integer> nameErrorCodeSecond;
    public final MediatorLiveData<Integer> nameErrorText;
    public final MutableLiveData<Integer> phoneErrorCode;
    public final MutableLiveData<Integer> phoneErrorCodeSecond;
    public final MediatorLiveData<Integer> phoneErrorText;
    public final MutableLiveData<String> nameInput;
    public final MutableLiveData<String> phoneInput;
    /**
     * Raw type; receives a value only when the stored email is verified, otherwise it stays unset
     * rather than holding null.
     */
    public final MutableLiveData emailInput;
    /**
     * The same object as emailInput, not a copy, so a write through either name is seen by both.
     */
    public final MutableLiveData<String> emailSource;
    public final SingleLiveEvent nextButtonSource;
    /**
     * Another reference to nextButtonSource; both names denote one event object.
     */
    public final SingleLiveEvent nextButtonSourceAlias;
    public final MediatorLiveData nextButtonEnabledMediator;
    public final MediatorLiveData nextButtonEnabled;
    public final MutableLiveData<Boolean> isLoading;
    public final SingleLiveEvent navigationEvent;
    public final List nameInputs;

    public SenderDataViewModel(ApiManager apiManager, AccountTokenStore dpdAuthenticationHelper, PreferencesStorage sharedPrefsHelper, FormValidator formValidator) {
        super();

        // Throws if either dependency is null; apiManager and formValidator are not checked here.
        Intrinsics.checkNotNullParameter(dpdAuthenticationHelper, "dpdAuthenticationHelper");
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");

        this.authHelper = dpdAuthenticationHelper;
        this.validator = formValidator;

        this.nameErrorCode = new MutableLiveData<>();
        this.nameErrorCodeSecond = new MutableLiveData<>();
        // Both name error sources feed this one mediator through separate updater objects, each
        // given the mediator and this view model, so a change to either code triggers an update of
        // nameErrorText.
        MediatorLiveData<Integer> nameErrorMediator = new MediatorLiveData<>();
        NameErrorTextUpdater1 nameErrorObserver = new NameErrorTextUpdater1(nameErrorMediator, this);
        nameErrorMediator.addSource(this.nameErrorCode, new CallbackObserver(nameErrorObserver, 23));
        NameErrorTextUpdater2 nameErrorSecondObserver = new NameErrorTextUpdater2(nameErrorMediator, this);
        nameErrorMediator.addSource(this.nameErrorCodeSecond, new CallbackObserver(nameErrorSecondObserver, 24));
        this.nameErrorText = nameErrorMediator;

        this.phoneErrorCode = new MutableLiveData<>();
        this.phoneErrorCodeSecond = new MutableLiveData<>();
        // Built the same way as the name mediator, from phoneErrorCode and phoneErrorCodeSecond.
        MediatorLiveData<Integer> phoneErrorMediator = new MediatorLiveData<>();
        PhoneErrorTextUpdater1 phoneErrorObserver = new PhoneErrorTextUpdater1(phoneErrorMediator, this);
        phoneErrorMediator.addSource(this.phoneErrorCode, new CallbackObserver(phoneErrorObserver, 25));
        PhoneErrorTextUpdater2 phoneErrorSecondObserver = new PhoneErrorTextUpdater2(phoneErrorMediator, this);
        phoneErrorMediator.addSource(this.phoneErrorCodeSecond, new CallbackObserver(phoneErrorSecondObserver, 26));
        this.phoneErrorText = phoneErrorMediator;

        this.nameInput = new MutableLiveData();
        this.phoneInput = new MutableLiveData();
        this.emailInput = new MutableLiveData();

        this.emailSource = this.emailInput;
        this.nextButtonSource = new SingleLiveEvent();

        this.nextButtonSourceAlias = nextButtonSource;

        MediatorLiveData enabledMediator = new MediatorLiveData();
        // MediatorLiveData extends MutableLiveData, so the two error mediators fit in this array.
        // A change to either input or either error text runs a separate NextButtonEnabledUpdater
        // for that source.
        for (MutableLiveData liveData : (List<MutableLiveData>) CollectionsKt.listOf(new MutableLiveData[]{this.nameInput, this.nameErrorText, this.phoneInput, this.phoneErrorText})) {
            NextButtonEnabledUpdater enabledObserver = new NextButtonEnabledUpdater(this);
            enabledMediator.addSource(liveData, new CallbackObserver(enabledObserver, 27));
        }
        this.nextButtonEnabledMediator = enabledMediator;

        this.nextButtonEnabled = this.nextButtonEnabledMediator;
        // Starts at false, so observers see a non-loading state before any other update.
        this.isLoading = new MutableLiveData(false);
        this.navigationEvent = new SingleLiveEvent();
        // Single-element list holding the nameInput object itself.
        this.nameInputs = CollectionsKt.listOf(this.nameInput);

        // getContactInfo may return null, and each lookup below checks for that separately.
        UserContactInfo contactInfo = this.authHelper.getContactInfo();
        // Comparing with Boolean.TRUE makes a null verification flag count as unverified.
        boolean emailVerified = contactInfo != null ? Intrinsics.areEqual(contactInfo.getEmailVerified(), Boolean.TRUE) : false;
        String phone = null;
        if (emailVerified) {
            UserContactInfo verifiedInfo = this.authHelper.getContactInfo();
            this.emailInput.setValue(verifiedInfo != null ? verifiedInfo.getEmail() : null);
        }

        UserContactInfo phoneInfo = this.authHelper.getContactInfo();
        if (phoneInfo != null) {
            phone = phoneInfo.getPhone();
        }
        // Numbers with the Polish country code keep only their last nine digits.
        if (phone != null && (StringsKt.startsWith(phone, "+48", false) || StringsKt.startsWith(phone, "48", false) || StringsKt.startsWith(phone, "0048", false))) {
            // Examples: "+48123456789" and "0048123456789" both become "123456789". A
            // nine-character value starting with "48" stays unchanged, because takeLast(9) keeps
            // it whole. The prefix checks are case-sensitive (ignoreCase false).
            phone = StringsKt.takeLast(phone, 9);
        }
        // Set even when null, so phoneInput always has a value after construction, unlike
        // emailInput.
        this.phoneInput.setValue(phone);
    }
}
