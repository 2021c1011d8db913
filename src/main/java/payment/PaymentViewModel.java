/*
 * Holds observable state and one-shot events for a screen built on a list of countries, together
 * with a price and an amount read from stored configuration. The constructor loads a configuration
 * map once and derives both strings from it, falling back to empty text when any level of that
 * configuration is absent. Several LiveData and event fields are pairs that point to one shared
 * instance, so a value posted under either name reaches the observers of both.
 */
package payment;

import app.data.PreferencesStorage;

import androidx.lifecycle.MutableLiveData;

import app.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SupportedCountry;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMessages;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationSending;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.DpdPackage;
import pl.com.lanlalix.mobile.app.base.data.dto.CountryDto;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class PaymentViewModel extends BaseViewModel {
    /**
     * This field and selectedCountry both start null, because the constructor assigns neither.
     */
    public ArrayList items;
    public CountryDto selectedCountry;
    public final SingleLiveEvent navigationEvents = new SingleLiveEvent();
    /**
     * The View fields are the same objects as their sources, so they hold no separate state.
     */
    public final SingleLiveEvent<SupportedCountry> navigationEventsView = navigationEvents;
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData loadingStateView = loadingState;
    /**
     * Starts at FALSE rather than unset, so a first observer receives false straight away.
     */
    public final MutableLiveData<Boolean> savingFlag = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<List<CountryDto>> errorState = new MutableLiveData<>();
    public final MutableLiveData<List<CountryDto>> errorStateView = errorState;
    public final SingleLiveEvent dialogEvents = new SingleLiveEvent();
    public final SingleLiveEvent<String> dialogEventsView = dialogEvents;
    /** The country list as the country rows' binding names it (the same instance as errorState). */
    public final MutableLiveData<List<CountryDto>> countries = errorState;
    /** Whether a country is chosen, which enables the next button (the same instance as loadingState). */
    public final MutableLiveData<Boolean> countrySelected = loadingState;
    public final ConfigurationMap configuration;
    public final String price;
    public final String amount;


    /**
     * price and amount are computed once here and are final, so they do not follow later changes
     * to the configuration.
     */
    public PaymentViewModel(final PreferencesStorage sharedPreferences, ApiManager api) {
        super();
        this.configuration = sharedPreferences.loadConfigurationMap();
        String formattedAmount = "";
        ConfigurationMessages messages;
        ConfigurationSending sending;
        DpdPackage internationalPointToPoint;
        String packagePrice;
        // Price of the international point-to-point package, empty when not configured
        if (this.configuration == null || (messages = this.configuration.getMessages()) == null
                || (sending = messages.getSending()) == null
                || (internationalPointToPoint = sending.getInternationalPointToPoint()) == null
                || (packagePrice = internationalPointToPoint.getPrice()) == null) {
            // Any null link in the chain, such as a configuration without messages, gives an empty
            // price instead of null.
            packagePrice = "";
        }
        this.price = packagePrice;
        // Amount of the same package, shown with a decimal comma
        if (this.configuration != null) {
            ConfigurationMessages amountMessages = this.configuration.getMessages();
            if (amountMessages != null) {
                ConfigurationSending amountSending = amountMessages.getSending();
                if (amountSending != null) {
                    DpdPackage amountPackage = amountSending.getInternationalPointToPoint();
                    if (amountPackage != null) {
                        String rawAmount = amountPackage.getAmount();
                        if (rawAmount != null) {
                            // Replaces every dot with a comma, so a raw amount "12.50" becomes
                            // "12,50". A missing amount leaves the empty string.
                            formattedAmount = StringsKt.replace(rawAmount, ".", ",", false);
                        }
                    }
                }
            }
        }
        this.amount = formattedAmount;
    }
}
