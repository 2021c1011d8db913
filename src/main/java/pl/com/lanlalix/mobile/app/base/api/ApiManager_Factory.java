/*
 * Assembles an ApiManager from sixteen providers: eleven endpoint interfaces, the account token
 * store, an Android Context, Gson, FirebaseCrashlytics and preference storage. get pulls one value
 * from each provider, casts it to the expected type and passes it to newInstance, which calls the
 * ApiManager constructor. create is a static alias for the constructor. Nothing is cached here, so
 * each get call constructs a new ApiManager.
 */
package pl.com.lanlalix.mobile.app.base.api;

import app.di.ScopedProvider;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import pl.com.lanlalix.mobile.app.base.api.models.endpoints.AccountServicesEndpoints;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.ConfigurationServicesEndpoints;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.ConsentServicesEndpoints;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.DpdEndpoints;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduBrokerPackages;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduPaymentServices;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.MduPudoServicesEndpoints;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.NotificationEndpoints;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.PackageServicesEndpoints;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SalesbarServicesEndpoints;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.SydatixServicesEndpoints;

import account.AccountTokenStore;

import app.data.PreferencesStorage;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ApiManager_Factory implements ScopedProvider {
  /**
   * First constructor argument; its value is cast to SydatixServicesEndpoints.
   */
  private final Provider sydatixServicesEndpointsProvider;

  /**
   * Its value is cast to DpdEndpoints in get and becomes the second ApiManager argument.
   */
  private final Provider endpointsProvider;

  private final Provider packageServicesEndpointsProvider;

  private final Provider configurationServicesEndpointsProvider;

  private final Provider consentServicesEndpointsProvider;

  private final Provider accountServicesEndpointsProvider;

  private final Provider notificationEndpointsProvider;

  private final Provider mduPudoServicesEndpointsProvider;

  private final Provider salesbarServicesEndpointsProvider;

  /**
   * Cast to MduBrokerPackages in get, the tenth argument.
   */
  private final Provider mduBrokerPackagesEndpointsProvider;

  /**
   * Cast to MduPaymentServices, the eleventh argument and the last of the endpoint group.
   */
  private final Provider mduPaymentServicesEndpointsProvider;

  /**
   * Its value is cast to AccountTokenStore, the twelfth argument.
   */
  private final Provider dpdAuthenticationHelperProvider;

  /**
   * Cast to Context, the thirteenth argument.
   */
  private final Provider contextProvider;

  /**
   * Cast to Gson, the fourteenth argument, between the Context and FirebaseCrashlytics slots.
   */
  private final Provider gsonProvider;

  /**
   * Supplies a FirebaseCrashlytics.
   */
  private final Provider crashlyticsProvider;

  /**
   * Last of the sixteen; its value is cast to PreferencesStorage.
   */
  private final Provider prefsHelperProvider;

  /**
   * All sixteen parameters share the type Provider. Swapping two of them still compiles,
   * and only shows up as a ClassCastException or a wrong dependency when get() runs. This
   * constructor, create and the field order must stay aligned.
   */
  public ApiManager_Factory(Provider sydatixServicesEndpointsProvider, Provider endpointsProvider,
      Provider packageServicesEndpointsProvider, Provider configurationServicesEndpointsProvider,
      Provider consentServicesEndpointsProvider, Provider accountServicesEndpointsProvider,
      Provider notificationEndpointsProvider, Provider mduPudoServicesEndpointsProvider,
      Provider salesbarServicesEndpointsProvider, Provider mduBrokerPackagesEndpointsProvider,
      Provider mduPaymentServicesEndpointsProvider, Provider dpdAuthenticationHelperProvider,
      Provider contextProvider, Provider gsonProvider, Provider crashlyticsProvider,
      Provider prefsHelperProvider) {
    this.sydatixServicesEndpointsProvider = sydatixServicesEndpointsProvider;
    this.endpointsProvider = endpointsProvider;
    this.packageServicesEndpointsProvider = packageServicesEndpointsProvider;
    this.configurationServicesEndpointsProvider = configurationServicesEndpointsProvider;
    this.consentServicesEndpointsProvider = consentServicesEndpointsProvider;
    this.accountServicesEndpointsProvider = accountServicesEndpointsProvider;
    this.notificationEndpointsProvider = notificationEndpointsProvider;
    this.mduPudoServicesEndpointsProvider = mduPudoServicesEndpointsProvider;
    this.salesbarServicesEndpointsProvider = salesbarServicesEndpointsProvider;
    this.mduBrokerPackagesEndpointsProvider = mduBrokerPackagesEndpointsProvider;
    this.mduPaymentServicesEndpointsProvider = mduPaymentServicesEndpointsProvider;
    this.dpdAuthenticationHelperProvider = dpdAuthenticationHelperProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public ApiManager get() {
    // Arguments are evaluated left to right, so providers are resolved in field order. If one
    // throws or returns an object of the wrong type, the ones after it are never called and no
    // ApiManager is built. Example: a provider in the Gson slot that returns a Context fails with
    // ClassCastException before crashlyticsProvider is touched.
    return newInstance((SydatixServicesEndpoints) sydatixServicesEndpointsProvider.get(), (DpdEndpoints) endpointsProvider.get(), (PackageServicesEndpoints) packageServicesEndpointsProvider.get(), (ConfigurationServicesEndpoints) configurationServicesEndpointsProvider.get(), (ConsentServicesEndpoints) consentServicesEndpointsProvider.get(), (AccountServicesEndpoints) accountServicesEndpointsProvider.get(), (NotificationEndpoints) notificationEndpointsProvider.get(), (MduPudoServicesEndpoints) mduPudoServicesEndpointsProvider.get(), (SalesbarServicesEndpoints) salesbarServicesEndpointsProvider.get(), (MduBrokerPackages) mduBrokerPackagesEndpointsProvider.get(), (MduPaymentServices) mduPaymentServicesEndpointsProvider.get(), (AccountTokenStore) dpdAuthenticationHelperProvider.get(), (Context) contextProvider.get(), (Gson) gsonProvider.get(), (FirebaseCrashlytics) crashlyticsProvider.get(), (PreferencesStorage) prefsHelperProvider.get());
  }

  public static ApiManager_Factory create(Provider sydatixServicesEndpointsProvider,
      Provider endpointsProvider, Provider packageServicesEndpointsProvider,
      Provider configurationServicesEndpointsProvider, Provider consentServicesEndpointsProvider,
      Provider accountServicesEndpointsProvider, Provider notificationEndpointsProvider,
      Provider mduPudoServicesEndpointsProvider, Provider salesbarServicesEndpointsProvider,
      Provider mduBrokerPackagesEndpointsProvider, Provider mduPaymentServicesEndpointsProvider,
      Provider dpdAuthenticationHelperProvider, Provider contextProvider, Provider gsonProvider,
      Provider crashlyticsProvider, Provider prefsHelperProvider) {
    // Passes the sixteen providers through unchanged, in the same order as the constructor.
    return new ApiManager_Factory(sydatixServicesEndpointsProvider, endpointsProvider, packageServicesEndpointsProvider, configurationServicesEndpointsProvider, consentServicesEndpointsProvider, accountServicesEndpointsProvider, notificationEndpointsProvider, mduPudoServicesEndpointsProvider, salesbarServicesEndpointsProvider, mduBrokerPackagesEndpointsProvider, mduPaymentServicesEndpointsProvider, dpdAuthenticationHelperProvider, contextProvider, gsonProvider, crashlyticsProvider, prefsHelperProvider);
  }

  public static ApiManager newInstance(SydatixServicesEndpoints sydatixServicesEndpoints,
      DpdEndpoints dpdEndpoints, PackageServicesEndpoints packageServicesEndpoints,
      ConfigurationServicesEndpoints configurationServicesEndpoints,
      ConsentServicesEndpoints consentServicesEndpoints,
      AccountServicesEndpoints accountServicesEndpoints,
      NotificationEndpoints notificationEndpoints,
      MduPudoServicesEndpoints mduPudoServicesEndpoints,
      SalesbarServicesEndpoints salesbarServicesEndpoints,
      MduBrokerPackages mduBrokerPackagesEndpoints,
      MduPaymentServices mduPaymentServicesEndpoints,
      AccountTokenStore dpdAuthenticationHelper, Context context, Gson gson,
      FirebaseCrashlytics crashlytics, PreferencesStorage prefsHelper) {
    // Bypasses the providers entirely, so a caller already holding the sixteen objects can build
    // an ApiManager directly. Every call gives a fresh ApiManager.
    return new ApiManager(sydatixServicesEndpoints, dpdEndpoints, packageServicesEndpoints, configurationServicesEndpoints, consentServicesEndpoints, accountServicesEndpoints, notificationEndpoints, mduPudoServicesEndpoints, salesbarServicesEndpoints, mduBrokerPackagesEndpoints, mduPaymentServicesEndpoints, dpdAuthenticationHelper, context, gson, crashlytics, prefsHelper);
  }
}
