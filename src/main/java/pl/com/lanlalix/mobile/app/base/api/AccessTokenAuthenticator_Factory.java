/*
 * Factory that builds an AccessTokenAuthenticator from four providers, resolving them afresh on
 * each get call.
 */
package pl.com.lanlalix.mobile.app.base.api;

import app.di.ScopedProvider;

import android.content.Context;

import javax.inject.Provider;

import pl.com.lanlalix.mobile.app.base.api.models.endpoints.DpdEndpoints;

import account.AccountTokenStore;

import app.data.PreferencesStorage;

public final class AccessTokenAuthenticator_Factory implements ScopedProvider {
  /**
   * Its value is cast to AccountTokenStore in get.
   */
  private final Provider dpdAuthenticationHelperProvider;

  private final Provider dpdEndpointsProvider;

  private final Provider sharedPrefsHelperProvider;

  private final Provider contextProvider;

  public AccessTokenAuthenticator_Factory(Provider dpdAuthenticationHelperProvider,
      Provider dpdEndpointsProvider, Provider sharedPrefsHelperProvider, Provider contextProvider) {
    this.dpdAuthenticationHelperProvider = dpdAuthenticationHelperProvider;
    this.dpdEndpointsProvider = dpdEndpointsProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessTokenAuthenticator get() {
    // Each call resolves all four providers in argument order and builds a new authenticator. A
    // provider that yields the wrong type fails here with ClassCastException.
    return newInstance((AccountTokenStore) dpdAuthenticationHelperProvider.get(), (DpdEndpoints) dpdEndpointsProvider.get(), (PreferencesStorage) sharedPrefsHelperProvider.get(), (Context) contextProvider.get());
  }

  public static AccessTokenAuthenticator_Factory create(Provider dpdAuthenticationHelperProvider,
      Provider dpdEndpointsProvider, Provider sharedPrefsHelperProvider, Provider contextProvider) {
    // Same as the constructor. The four providers must come in the order token store, endpoints,
    // preferences, context.
    return new AccessTokenAuthenticator_Factory(dpdAuthenticationHelperProvider, dpdEndpointsProvider, sharedPrefsHelperProvider, contextProvider);
  }

  public static AccessTokenAuthenticator newInstance(AccountTokenStore dpdAuthenticationHelper,
      DpdEndpoints dpdEndpoints, PreferencesStorage sharedPrefsHelper, Context context) {
    // Builds an authenticator directly from ready objects, skipping the providers.
    return new AccessTokenAuthenticator(dpdAuthenticationHelper, dpdEndpoints, sharedPrefsHelper, context);
  }
}
