/*
 * Holds state for the BLIK code entry screen. It holds the expected code length read from stored
 * configuration, live data for code validity and the formatted amount, a mediator for the next
 * button fed by both, a one-shot event stream, and one saved-state argument. Several public fields
 * are aliases of the same instances, so writes through one name are seen through the others.
 */
package pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.data.FormValidator;
import app.data.PreferencesStorage;
import app.event.SingleLiveEvent;

import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.PaymentConfiguration;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.PaymentsConfigurations;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class BlikInputViewModel extends BaseViewModel {
    public final FormValidator repository;
    public final int blikCodeLength;
    public final MutableLiveData _codeValidity;
    public final MutableLiveData _formattedAmount;
    public final MutableLiveData formattedAmount;
    public final MediatorLiveData _nextButtonEnabled;
    public final MediatorLiveData nextButtonEnabled;
    public final SingleLiveEvent _liveEvent;
    public final SingleLiveEvent liveEvent;
    public final String savedArgument;
    /** The same instances under the names the screen, its binding and the checks read. */
    public final MutableLiveData<String> codeValidity;
    public final MutableLiveData<Integer> amountValidity;
    public final MutableLiveData<Integer> amountSource;
    public final MutableLiveData<Integer> errorRes;
    public final MediatorLiveData<Boolean> submitEnabled;
    public final SingleLiveEvent commands;
    public final SingleLiveEvent<String> commandsView;
    public final String amount;
    public final int codeLength;

    public BlikInputViewModel(PreferencesStorage sharedPrefsHelper, FormValidator repository, SavedStateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        this.repository = repository;
        // The configuration is read once, at construction. The length is stored as a final int, so
        // later configuration changes do not reach this instance.
        ConfigurationMap loadConfigurationMap = sharedPrefsHelper.loadConfigurationMap();
        PaymentsConfigurations payments;
        PaymentConfiguration blikNative;
        Integer blikCodeNumberOfDigits;
        int intValue;
        // Any null along the chain selects the default. For example, a configuration with payments
        // but no blikNative gives a length of 6.
        if (loadConfigurationMap != null && (payments = loadConfigurationMap.getPayments()) != null
                && (blikNative = payments.getBlikNative()) != null
                && (blikCodeNumberOfDigits = blikNative.getBlikCodeNumberOfDigits()) != null) {
            intValue = blikCodeNumberOfDigits;
        } else {
            // Default number of BLIK code digits when the configuration gives none.
            intValue = 6;
        }
        this.blikCodeLength = intValue;
        this._codeValidity = new MutableLiveData();
        this._formattedAmount = new MutableLiveData();
        this.formattedAmount = this._formattedAmount;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        BlikCodeErrorCheck codeObserver = new BlikCodeErrorCheck(this);
        // The mediator re-runs when either source changes. Each source reaches its handler through
        // an IndexedObserver, index 0 for code validity and index 1 for the amount.
        mediatorLiveData.addSource(this._codeValidity, new IndexedObserver(codeObserver, 0));
        NextButtonStateCheck amountObserver = new NextButtonStateCheck(this);
        mediatorLiveData.addSource(this.formattedAmount, new IndexedObserver(amountObserver, 1));
        this._nextButtonEnabled = mediatorLiveData;
        this.nextButtonEnabled = this._nextButtonEnabled;
        this._liveEvent = new SingleLiveEvent();
        this.liveEvent = this._liveEvent;
        // The argument is read under the key "69". If it is absent, the empty string is used, so
        // savedArgument is never null.
        String value = (String) stateHandle.get("69");
        this.savedArgument = value == null ? "" : value;
        // These are the same objects, not copies. A value set on _formattedAmount is seen through
        // formattedAmount, amountValidity, amountSource and errorRes.
        this.codeValidity = this._codeValidity;
        this.amountValidity = this._formattedAmount;
        this.amountSource = this.formattedAmount;
        this.errorRes = this._formattedAmount;
        this.submitEnabled = this.nextButtonEnabled;
        this.commands = this._liveEvent;
        this.commandsView = this.liveEvent;
        this.amount = this.savedArgument;
        // codeLength equals blikCodeLength, so it holds either the configured digit count or 6.
        this.codeLength = this.blikCodeLength;
    }
}
