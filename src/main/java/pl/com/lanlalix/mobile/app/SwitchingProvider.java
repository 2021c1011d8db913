/*
 * One provider type serves fifteen bindings: get() switches on the id fixed at construction and
 * builds or fetches the object for that id. It pulls its inputs from the AppComponent2 instance's
 * modules and other providers. get() stores nothing, so each call reruns its case, and for many
 * ids that creates a new object; sharing depends on how AppComponent2 wraps each provider. Cases
 * depend on one another through those providers; for example, the Retrofit of case 8 needs the
 * token store, the preferences storage and another Retrofit.
 */
package pl.com.lanlalix.mobile.app;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import pl.com.lanlalix.mobile.app.base.api.AccessTokenAuthenticator;
import pl.com.lanlalix.mobile.app.base.api.models.endpoints.DpdEndpoints;

import retrofit2.Retrofit;

import app.data.GsonHolder;
import app.data.PreferencesStorage;

import account.AccountTokenStore;

import snackbar.ArchiveSnackBarHelper;

import app.di.ScopedProvider;

import pl.com.lanlalix.mobile.app.base.di.modules.ApiModule;

public final class SwitchingProvider implements ScopedProvider {
    public final AppComponent2 singletonComponent;

    /**
     * Chooses the case in get(). Only 0 to 14 are handled, and any other value throws
     * AssertionError carrying the id on the first get() call rather than at construction.
     */
    public final int id;

    public SwitchingProvider(
            AppComponent2 singletonComponent,

            int id) {

        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                SharedPreferences prefs = (SharedPreferences) singletonComponent.provider1.get();

                com.google.gson.Gson gson = (com.google.gson.Gson) singletonComponent.gsonProvider.get();

                return new PreferencesStorage(prefs, gson);
            }

            case 1: {
                ApiModule apiModule = singletonComponent.appModule;

                Context context = singletonComponent.contextModule.context;
                // Dagger's check throws NullPointerException if the module's context is null, so a
                // missing context fails here before any Android call.
                Preconditions.checkNotNullFromProvides(context);
                // Calling getClass() on the module acts as a null check: it throws
                // NullPointerException when appModule is null, even though the module is not
                // otherwise used.
                apiModule.getClass();

                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this
                // app.
                return context.getSharedPreferences("dpd-prefs", 0);
            }

            case 2: {
                singletonComponent.appModule.getClass();

                return new com.google.gson.Gson();
            }

            case 3: {
                AccountManager accountManager = (AccountManager) singletonComponent.provider4.get();

                GsonHolder gsonHolder = (GsonHolder) singletonComponent.provider5.get();

                // okHttpHelperProvider is read here as the FirebaseCrashlytics instance, as in
                // case 12; the cast fails at runtime if that provider returns anything else.
                FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) singletonComponent.okHttpHelperProvider.get();

                com.google.gson.Gson gson = (com.google.gson.Gson) singletonComponent.gsonProvider.get();

                return new AccountTokenStore(accountManager, gsonHolder, crashReporter, gson);
            }

            case 4: {
                ApiModule apiModule = singletonComponent.appModule;

                Context context = singletonComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                apiModule.getClass();

                return AccountManager.get(context);
            }

            case 5: {
                com.google.gson.Gson gson = (com.google.gson.Gson) singletonComponent.gsonProvider.get();

                return new GsonHolder(gson);
            }

            case 6: {
                singletonComponent.appModule.getClass();

                // FirebaseApp.getInstance() throws IllegalStateException if the default Firebase
                // app has not been initialized. A missing Crashlytics component instead gives
                // null, which leads to the NullPointerException below.
                FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                if (crashReporter == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                return crashReporter;
            }

            case 7: {
                // The holder keeps this provider, and through it the AppComponent2 instance, to
                // build workers later.
                return new SwitchingProviderHolder(this);
            }

            case 8: {
                ApiModule apiModule = singletonComponent.dataModule;

                Context apiHelper = singletonComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(apiHelper);

                // The token store is fetched twice: one value goes to getOkHttpClient, the other
                // to the authenticator.
                AccountTokenStore dpdAuthenticatichonHelper = (AccountTokenStore) singletonComponent.apiKeyProvider.get();

                AccountTokenStore authHelper = (AccountTokenStore) singletonComponent.apiKeyProvider.get();

                PreferencesStorage sharedPrefsHelper = (PreferencesStorage) singletonComponent.afRepositoryProvider.get();

                Context appApiHelper = singletonComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(appApiHelper);

                // This Retrofit only creates the DpdEndpoints the authenticator calls. The
                // Retrofit returned below uses a new OkHttpClient carrying that authenticator.
                Retrofit retrofit = (Retrofit) singletonComponent.provider9.get();

                singletonComponent.dataModule.getClass();
                DpdEndpoints endpointsService = (DpdEndpoints) retrofit.create(DpdEndpoints.class);
                AccessTokenAuthenticator authenticator = new AccessTokenAuthenticator(authHelper, endpointsService, sharedPrefsHelper, appApiHelper);

                OkHttpClient okHttpClient = ApiModule.getOkHttpClient(apiHelper, dpdAuthenticatichonHelper, authenticator);

                apiModule.getClass();
                return ApiModule.provideRetrofit(okHttpClient);
            }

            // Same build as case 8 minus the authenticator, so it reads neither provider9 nor the
            // preferences storage.
            case 9: {
                ApiModule apiModule = singletonComponent.dataModule;

                Context apiHelper = singletonComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(apiHelper);

                AccountTokenStore dpdAuthenticatichonHelper = (AccountTokenStore) singletonComponent.apiKeyProvider.get();

                singletonComponent.dataModule.getClass();
                // This client works without a token authenticator.
                OkHttpClient okHttpClient = ApiModule.getOkHttpClient(apiHelper, dpdAuthenticatichonHelper, null);

                apiModule.getClass();
                return ApiModule.provideRetrofit(okHttpClient);
            }

            case 10: {
                ApiModule apiModule = singletonComponent.appModule;

                Context context = singletonComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                apiModule.getClass();

                return context.getResources();
            }

            case 11: {
                singletonComponent.appModule.getClass();

                return new ArchiveSnackBarHelper();
            }

            case 12: {
                Context context = singletonComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);

                FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) singletonComponent.okHttpHelperProvider.get();

                // Each call creates a separate BluetoothServiceImpl with the module context and
                // the Crashlytics instance.
                return new pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothServiceImpl(context, crashReporter);
            }

            case 13: {
                ApiModule apiModule = singletonComponent.appModule;

                Context context = singletonComponent.contextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                apiModule.getClass();

                return context.getContentResolver();
            }

            case 14: {
                singletonComponent.appModule.getClass();

                // Lazily creates the shared phone number utility instance.
                return PhoneNumberUtil.getInstance();
            }

            // Reached for any id outside 0 to 14; the id becomes the error's message.
            default: throw new AssertionError(id);
        }
    }
}
