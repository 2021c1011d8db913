package pl.com.lanlalix.mobile.app;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.mlkit_vision_barcode.j1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o1_2;

import java.util.HashMap;
import java.util.logging.Logger;

import okhttp3.c0_2;

import pl.com.lanlalix.mobile.app.base.api.AccessTokenAuthenticator;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.DpdEndpoints;

import retrofit2.Retrofit;

import app.data.GsonHolder;
import app.data.PreferencesStorage;

import crash.CrashReporter;

import account.AccountTokenStore;

import firebase.AppRegistry;

import snackbar.ArchiveSnackBarFactory;

import app.di.ScopedProvider;

import phonemetadata.MetadataDependencies;

import metadataio.PhoneMetadataLoader;
import metadataio.PhoneMetadataParser;

import metadatasource.MetadataFileNames;
import metadatasource.PhoneMetadataSource;

import pl.com.lanlalix.mobile.app.base.di.modules.ApiModule;

/**
 * One class stands in for many bindings: id picks the branch get() runs. Dependencies are read
 * through the singleton component's providers, so their own scoping applies. This class adds no
 * caching of its own.
 */
public final class SwitchingProvider implements ScopedProvider {
    public final SingletonComponentImpl singletonComponent;

    public final int id;

    public SwitchingProvider(
            SingletonComponentImpl singletonComponent,

            int id) {

        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                SharedPreferences prefs = (SharedPreferences) singletonComponent.sharedPreferencesProvider.get();

                com.google.gson.g_2 gson = (com.google.gson.g_2) singletonComponent.gsonProvider.get();

                return new PreferencesStorage(prefs, gson);
            }

            case 1: {
                ApiModule apiModule = singletonComponent.appModule;

                Context context = singletonComponent.contextModule.context;
                j1_2.c(context);
                // getClass() throws NullPointerException when the module field is null. This makes
                // an unset module fail here.
                apiModule.getClass();

                // Mode 0 is Context.MODE_PRIVATE. Every caller that reads this name sees the same
                // preferences file.
                return context.getSharedPreferences("dpd-prefs", 0);
            }

            case 2: {
                singletonComponent.appModule.getClass();

                return new com.google.gson.g_2();
            }

            case 3: {
                AccountManager accountManager = (AccountManager) singletonComponent.accountManagerProvider.get();

                GsonHolder gsonHolder = (GsonHolder) singletonComponent.gsonHolderProvider.get();

                CrashReporter crashReporter = (CrashReporter) singletonComponent.okHttpHelperProvider.get();

                com.google.gson.g_2 gson = (com.google.gson.g_2) singletonComponent.gsonProvider.get();

                return new AccountTokenStore(accountManager, gsonHolder, crashReporter, gson);
            }

            case 4: {
                ApiModule apiModule = singletonComponent.appModule;

                Context context = singletonComponent.contextModule.context;
                j1_2.c(context);
                apiModule.getClass();

                return AccountManager.get(context);
            }

            case 5: {
                com.google.gson.g_2 gson = (com.google.gson.g_2) singletonComponent.gsonProvider.get();

                return new GsonHolder(gson);
            }

            case 6: {
                singletonComponent.appModule.getClass();

                CrashReporter crashReporter = (CrashReporter) AppRegistry.getDefault().getComponent(CrashReporter.class);
                if (crashReporter == null) {
                    // Fails at once instead of returning null, so no consumer receives a missing
                    // crash reporter.
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                return crashReporter;
            }

            case 7: {
                // A new holder each call, all wrapping this same provider and id.
                return new SwitchingProviderHolder(this);
            }

            case 8: {
                ApiModule apiModule = singletonComponent.dataModule;

                Context apiHelper = singletonComponent.contextModule.context;
                j1_2.c(apiHelper);

                // apiKeyProvider is read twice, once for the client and once for the
                // authenticator. Whether both reads give the same object depends on how that
                // provider is scoped.
                AccountTokenStore dpdAuthenticatichonHelper = (AccountTokenStore) singletonComponent.apiKeyProvider.get();

                AccountTokenStore authHelper = (AccountTokenStore) singletonComponent.apiKeyProvider.get();

                PreferencesStorage sharedPrefsHelper = (PreferencesStorage) singletonComponent.preferencesStorageProvider.get();

                Context appApiHelper = singletonComponent.contextModule.context;
                j1_2.c(appApiHelper);

                Retrofit retrofit = (Retrofit) singletonComponent.retrofitProvider.get();

                singletonComponent.dataModule.getClass();
                // The authenticator's endpoints come from the Retrofit held in retrofitProvider,
                // not from the Retrofit this case returns.
                DpdEndpoints endpointsService = (DpdEndpoints) retrofit.create(DpdEndpoints.class);
                AccessTokenAuthenticator authenticator = new AccessTokenAuthenticator(authHelper, endpointsService, sharedPrefsHelper, appApiHelper);

                // The authenticator has to be fully built before the client, because the client
                // takes it as an argument.
                c0_2 okHttpClient = ApiModule.getOkHttpClient(apiHelper, dpdAuthenticatichonHelper, authenticator);

                apiModule.getClass();
                return ApiModule.provideRetrofit(okHttpClient);
            }

            case 9: {
                ApiModule apiModule = singletonComponent.dataModule;

                Context apiHelper = singletonComponent.contextModule.context;
                j1_2.c(apiHelper);

                // Only one token store read, since no authenticator is built in this case.
                AccountTokenStore dpdAuthenticatichonHelper = (AccountTokenStore) singletonComponent.apiKeyProvider.get();

                singletonComponent.dataModule.getClass();
                // This client works without a token authenticator.
                c0_2 okHttpClient = ApiModule.getOkHttpClient(apiHelper, dpdAuthenticatichonHelper, null);

                apiModule.getClass();
                return ApiModule.provideRetrofit(okHttpClient);
            }

            case 10: {
                ApiModule apiModule = singletonComponent.appModule;

                Context context = singletonComponent.contextModule.context;
                j1_2.c(context);
                apiModule.getClass();

                return context.getResources();
            }

            case 11: {
                singletonComponent.appModule.getClass();

                return new ArchiveSnackBarFactory();
            }

            case 12: {
                Context context = singletonComponent.contextModule.context;
                j1_2.c(context);

                CrashReporter crashReporter = (CrashReporter) singletonComponent.okHttpHelperProvider.get();

                // A new service on every get(), unless the provider holding this id adds its own
                // scoping.
                return new pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothService(context, crashReporter);
            }

            case 13: {
                ApiModule apiModule = singletonComponent.appModule;

                Context context = singletonComponent.contextModule.context;
                j1_2.c(context);
                apiModule.getClass();

                return context.getContentResolver();
            }

            case 14: {
                singletonComponent.appModule.getClass();

                Logger logger = com.google.i18n.phonenumbers.a_2.h;
                Class<com.google.i18n.phonenumbers.a_2> utilClass = com.google.i18n.phonenumbers.a_2.class;
                com.google.i18n.phonenumbers.a_2 phoneNumberUtil;
                // Lazily creates the shared phone number utility instance.
                synchronized (utilClass) {
                    if (com.google.i18n.phonenumbers.a_2.w == null) {
                        MetadataDependencies dependencies = MetadataDependencies.defaultInstance;
                        PhoneMetadataLoader metadataLoader = dependencies.metadataLoader;
                        if (metadataLoader == null) {
                            // Throws before anything is assigned. The field stays null, so the
                            // next call runs the whole creation again.
                            throw new IllegalArgumentException("metadataLoader could not be null.");
                        }
                        MetadataFileNames fileNameProvider = dependencies.fileNameProvider;
                        PhoneMetadataParser metadataParser = dependencies.metadataParser;
                        PhoneMetadataSource metadataSource = new PhoneMetadataSource(fileNameProvider, metadataLoader, metadataParser, 0);
                        HashMap countryCodeToRegionCodes = o1_2.d();
                        com.google.i18n.phonenumbers.a_2 created = new com.google.i18n.phonenumbers.a_2(metadataSource, countryCodeToRegionCodes);
                        synchronized (utilClass) {
                            com.google.i18n.phonenumbers.a_2.w = created;
                        }
                    }
                    phoneNumberUtil = com.google.i18n.phonenumbers.a_2.w;
                }
                return phoneNumberUtil;
            }

            // Any id outside 0 to 14 is a wiring error. The AssertionError carries the bad id so
            // it can be seen.
            default: throw new AssertionError(id);
        }
    }
}
