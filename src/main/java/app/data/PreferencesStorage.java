package app.data;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.ArraysKt;

import org.json.JSONException;

import pl.com.lanlalix.mobile.app.base.api.models.responses.Config;
import pl.com.lanlalix.mobile.app.base.api.models.responses.Consent;
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentDefList;
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentDefinition;
import pl.com.lanlalix.mobile.app.base.api.models.responses.ConsentsList;
import pl.com.lanlalix.mobile.app.base.api.models.responses.SalesbarTerms;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.data.dto.PaymentTermsDto;
import pl.com.lanlalix.mobile.app.base.data.dto.ShipmentRequestWrapper;
import pl.com.lanlalix.mobile.app.base.data.dto.ShownEvaluationDto;
import pl.com.lanlalix.mobile.app.base.data.dto.UpdateDTO;
import pl.com.lanlalix.mobile.app.base.data.dto.UserPreferencesDto;
import pl.com.lanlalix.mobile.app.change_theme.data.ThemeType;

/**
 * Storage for {@code SharedPreferences}
 *
 * <p>Provides access to SharedPreferences for storing custom user data</p>
 */
public final class PreferencesStorage {

    public final SharedPreferences preferences;

    /**
     * Serializes every JSON value stored by this class.
     */
    public final Gson gson;

    /**
     * Only these keys are removed by clearAll. installation_id, theme, shown_evaluation,
     * config_app_version_dto, the regulation keys and dates from saveDate survive it.
     */
    public final Set<String> clearableKeys = SetsKt.setOf(new String[] {"available_terms_version", "terms", "consent_def_list", "user_consents", "email_registration_flow_type", "show_add_phone_form", "config", "success_requests_to_resend", "error_requests_to_resend", "accepted_terms_version", "fcm_token_last_send_date", "fcm_token", "user_preferences"});

    /**
     * @param preferences {@link SharedPreferences}
     */
    public PreferencesStorage(SharedPreferences preferences, Gson gson) {
        Intrinsics.checkNotNullParameter(preferences, "mSharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * Removes the keys listed in {@link #clearableKeys}
     */
    public final void clearAll() {
        final SharedPreferences preferences = this.preferences;
        final SharedPreferences.Editor editor = preferences.edit();
        for (String element : clearableKeys) {
            editor.remove(element);
        }
        // All removals go in one edit. apply updates the in-memory preferences at once and writes
        // to disk in the background.
        editor.apply();
    }


    /**
     * @return {@link UpdateDTO} config with information about possible app update
     */
    public final UpdateDTO loadAppUpdate() {
        String cached = this.preferences.getString("config_app_version_dto", null);
        // Returns null when nothing is cached under the key.
        return cached != null ? (UpdateDTO) this.gson.fromJson(cached, UpdateDTO.class) : null;
    }

    /**
     * @return {@link ConfigurationMap} Config for the app
     */
    public final ConfigurationMap loadConfigurationMap() {
        // Stays null when no config has been saved.
        ConfigurationMap configurationMap = null;
        String s = this.preferences.getString("config", null);
        if (s != null)
            try {
                // the parser does not declare JSONException; keeps the catch below legal
                if (false) {
                    throw (JSONException) null;
                }
                Config config = (Config) gson.fromJson(s, Config.class);
                configurationMap = config.getConfiguration_map();
            }
            catch (JSONException _ex) { }
        return configurationMap;
    }


    /**
     * @return {@link String} Generated installation ID.
     */
    public final String getOrCreateInstallationId() {
        SharedPreferences sharedPreferences = this.preferences;
        String s = sharedPreferences.getString("installation_id", null);
        if (s != null)
            return s;
        // A new random UUID is created only on the first call and then persisted. Later calls
        // return the stored value.
        s = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        sharedPreferences.edit().putString("installation_id", s).apply();
        return s;
    }

    /**
     * @return persisted information about shown app evaluations.
     */
    public final ArrayList<ShownEvaluationDto> loadShownEvaluations() {
        ArrayList<ShownEvaluationDto> shownEvaluationDtoList = new ArrayList<ShownEvaluationDto>();
        // The default value is the JSON of an empty list, so a missing key is parsed like an empty
        // array instead of giving null.
        String s = gson.toJson(shownEvaluationDtoList);
        String s1 = preferences.getString("shown_evaluation", s);
        try {
            // the parser does not declare JSONException; keeps the catch below legal
            if (false) {
                throw (JSONException) null;
            }
            ShownEvaluationDto shownevaluationdto[] = (ShownEvaluationDto[]) gson.fromJson(s1, ShownEvaluationDto[].class);
            // A null parse result becomes a new empty list, so this method never returns null.
            ArrayList<ShownEvaluationDto> arrayList = shownevaluationdto == null ? new ArrayList<ShownEvaluationDto>() : (ArrayList<ShownEvaluationDto>) ArraysKt.toMutableList(shownevaluationdto);
            return arrayList;
        }
        catch (JSONException _ex) {
            return new ArrayList<ShownEvaluationDto>();
        }
    }

    /**
     * @return {@link ThemeType} Persisted selected UI theme type.
     */
    public final ThemeType loadTheme() {
        String s = preferences.getString("theme", null);
        ThemeType themeType;
        // A missing key falls back to LIGHT.
        if (s == null || (themeType = ThemeType.valueOf(s)) == null) {
            themeType = ThemeType.LIGHT;
        }
        return themeType;
    }

    /**
     * @return {@link UserPreferencesDto} Persisted information about notifications and contact
     * preferences defined in the Settings app view.
     */
    public final UserPreferencesDto loadUserPreferences() {
        // Returns null both when nothing is stored and when the catch below is taken.
        UserPreferencesDto userPreferencesDto = null;
        String s = preferences.getString("user_preferences", null);
        if (s == null) {
            return null;
        }
        try {
            // the parser does not declare JSONException; keeps the catch below legal
            if (false) {
                throw (JSONException) null;
            }
            userPreferencesDto = (UserPreferencesDto) gson.fromJson(s, UserPreferencesDto.class);
        }
        catch (JSONException _ex) {
        }
        return userPreferencesDto;
    }

    /**
     * @param userConsentsList {@link ConsentsList} contains the latest collected consents
     *                                             form the user.
     */
    public final void saveUserConsents(ConsentsList userConsentsList) {
        Intrinsics.checkNotNullParameter(userConsentsList, "userConsentsList");
        preferences.edit()
                .putString("user_consents", gson.toJson(userConsentsList))
                .apply();
    }

    /**
     * @param tag {@link String}
     */
    public final void saveDate(String tag, Date date) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The date is stored as epoch milliseconds under the caller's tag, so it must be non-null.
        preferences.edit()
                .putLong(tag, date.getTime())
                .apply();
    }

    /**
     * @param terms [SalesbarTerms]
     */
    public final void saveDpdRegulations(SalesbarTerms[] terms) {
        Intrinsics.checkNotNullParameter(terms, "terms");
        // Serialized with the explicit array type.
        String s = gson.toJson(terms, SalesbarTerms[].class);
        preferences.edit()
                .putString("dpd_regulations", s)
                .apply();
    }

    /**
     * @param paymentTermsDto {@link PaymentTermsDto}
     */
    public final void savePaymentRegulations(PaymentTermsDto paymentTermsDto) {
        Intrinsics.checkNotNullParameter(paymentTermsDto, "paymentTermsDto");
        String s = gson.toJson(paymentTermsDto, PaymentTermsDto.class);
        preferences.edit()
                .putString("payment_regulations", s)
                .apply();
    }

    /**
     * @param userPreferencesDto {@link UserPreferencesDto}
     */
    public final void saveUserPreferences(UserPreferencesDto userPreferencesDto) {
        Intrinsics.checkNotNullParameter(userPreferencesDto, "userPreferencesDto");
        String s = gson.toJson(userPreferencesDto);
        preferences.edit()
                .putString("user_preferences", s)
                .apply();
    }

    /**
     * @return boolean - {@code true} when no user consents are stored, no consent definitions are
     * stored, or some consent definition has no user consent of the same name; {@code false} when
     * every consent definition has a matching user consent.
     */
    public final boolean areConsentsMissing() {
        ConsentsList consentsList = getConsents();
        // Returns before the definitions are read, so a missing or empty consent list counts the
        // same as an unmatched definition.
        if (consentsList == null || consentsList.getConsents().isEmpty())
            return true;
        ConsentDefList consentDefList = null;
        String s1 = this.preferences.getString("consent_def_list", null);
        if (s1 != null)
            try {
                // the parser does not declare JSONException; keeps the catch below legal
                if (false) {
                    throw (JSONException) null;
                }
                consentDefList = (ConsentDefList) this.gson.fromJson(s1, ConsentDefList.class);
            }
            catch (JSONException _ex) {}
        if (consentDefList == null)
            return true;
        // Each definition scans all user consents by name, and the first definition without a
        // match returns true. With 3 definitions and 2 consents this takes up to 6 name
        // comparisons.
        Iterator consentDefinitionIterator = consentDefList.getConsentDefinitions().iterator();
        while (consentDefinitionIterator.hasNext()) {
            ConsentDefinition consentDefinition = (ConsentDefinition) consentDefinitionIterator.next();
            consentDefinition.getName();
            Iterator<?> consentIterator = consentsList.getConsents().iterator();
            boolean found = false;
            while (consentIterator.hasNext()) {
                Consent consent = (Consent) consentIterator.next();
                if (Intrinsics.areEqual(consentDefinition.getName(), consent.getName())) {
                    found = true;
                    break;
                }
            }
            if (!found)
                return true;
        }
        return false;
    }

    /**
     * @return {@link String}
     */
    public final String loadTermsOfUseVersion() {
        String r2 = null;
        // Null when no config is stored or the config has no configuration map.
        ConfigurationMap configurationMap = this.loadConfigurationMap();
        if (configurationMap != null)
            r2 = configurationMap.getTermsofuseversion();
        return r2;
    }


    /**
     * @param consentDefList {@link ConsentDefList}
     */
    public final void saveConsentDefList(ConsentDefList consentDefList) {
        this.preferences.edit()
                .putString("consent_def_list", this.gson.toJson(consentDefList))
                .apply();
    }

    /**
     * @param acceptedTermsVersion {@link String}
     */
    public final void saveAcceptedTermsVersion(String acceptedTermsVersion) {
        // With SharedPreferences, putting a null string removes the key.
        this.preferences.edit()
                .putString("accepted_terms_version", acceptedTermsVersion)
                .apply();
    }

    /**
     * @param config {@link Config}
     */
    public final void saveConfig(Config config) {
        SharedPreferences.Editor editor = this.preferences.edit();
        String s = this.gson.toJson(config);
        // This overwrites the single "config" entry that loadConfigurationMap,
        // loadTermsOfUseVersion and validatePassword read.
        editor.putString("config", s).apply();
    }

    /**
     * @return {@link ConfigurationMap} the stored config's map, the same as
     * {@link #loadConfigurationMap()}; null when no config has been saved.
     */
    public final ConfigurationMap getConfigurationMap() {
        return this.loadConfigurationMap();
    }

    /**
     * @return {@link ConfigurationMap} the stored config's map, the same as
     * {@link #loadConfigurationMap()}.
     */
    public final ConfigurationMap getConfiguration() {
        return this.loadConfigurationMap();
    }

    /**
     * @return {@link String} the accepted terms version stored by saveAcceptedTermsVersion, or an
     * empty string when none is stored.
     */
    public final String getAcceptedTermsVersion() {
        return this.preferences.getString("accepted_terms_version", "");
    }

    /**
     * @return {@link String} what was stored on the last terms acceptance, read from
     * "accepted_terms_version"; null when nothing has been accepted.
     */
    public final String getAcceptedTermsDate() {
        return this.preferences.getString("accepted_terms_version", null);
    }

    /**
     * @return {@link String} the terms of use version of the stored config, the same as
     * {@link #loadTermsOfUseVersion()}.
     */
    public final String getCurrentTermsVersion() {
        return this.loadTermsOfUseVersion();
    }

    /**
     * @return boolean - {@code true} when the user still has consents to give, as
     * {@link #areConsentsMissing()} computes it.
     */
    public final boolean isConsentRequired() {
        return this.areConsentsMissing();
    }

    /**
     * @return {@link ConsentsList} the stored user consents, or null when none are stored.
     */
    public final ConsentsList getConsents() {
        ConsentsList consentsList = null;
        String s = this.preferences.getString("user_consents", null);
        if (s != null)
            try {
                // the parser does not declare JSONException; keeps the catch below legal
                if (false) {
                    throw (JSONException) null;
                }
                consentsList = (ConsentsList) this.gson.fromJson(s, ConsentsList.class);
            }
            catch (JSONException | com.google.gson.JsonParseException _ex) {}
        return consentsList;
    }

    /**
     * @param accepted {@code true} marks that registration goes through the e-mail flow
     *                 ("email_registration_flow_type").
     */
    public final void setEmailAccepted(boolean accepted) {
        this.preferences.edit()
                .putBoolean("email_registration_flow_type", accepted)
                .apply();
    }

    /**
     * @param pendingShipment {@link ShipmentRequestWrapper} a shipment report the server did not
     *                        take; it is appended to "success_requests_to_resend", which
     *                        ResendSydatixDataWorker sends again later.
     */
    public final void savePendingShipment(ShipmentRequestWrapper pendingShipment) {
        // A missing key reads as an empty list, so the first report stores a one-element list.
        ArrayList<ShipmentRequestWrapper> requests = new ArrayList<ShipmentRequestWrapper>();
        String s = this.preferences.getString("success_requests_to_resend", null);
        if (s != null) {
            ShipmentRequestWrapper[] stored = (ShipmentRequestWrapper[]) this.gson.fromJson(s, ShipmentRequestWrapper[].class);
            if (stored != null)
                requests.addAll(Arrays.asList(stored));
        }
        requests.add(pendingShipment);
        this.preferences.edit()
                .putString("success_requests_to_resend", this.gson.toJson(requests))
                .apply();
    }

    /**
     * Removes the user's data on logout, the same keys as {@link #clearAll()}.
     */
    public final void logout() {
        this.clearAll();
    }

    /**
     * The shared preferences this storage writes to, for screens that store a single flag
     * directly.
     */
    public final SharedPreferences getSharedPreferences() {
        return this.preferences;
    }
}
