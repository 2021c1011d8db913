/*
 * Application-wide Dagger component that wraps each app-level binding in a caching provider and
 * builds services on demand from those providers. The constructor stores the three modules and
 * creates fifteen SwitchingProvider-backed fields. All of them cache through DoubleCheck except
 * the worker factory, which uses SingleCheck. Six alias fields then point at the same wrappers, so
 * every reader shares one instance. Static and instance methods pull from these providers to build
 * a list mapper, a form validator and an ApiManager, whose eleven endpoint proxies all come from
 * the one cached Retrofit. Retained and service component builders are given this component.
 */
package pl.com.lanlalix.mobile.app;

import account.AccountTokenStore;

import android.content.Context;


import android.content.res.Resources;

import formatting.TimeFormatter;

import app.data.FormValidator;
import formatting.CodFormatter;
import pl.com.lanlalix.mobile.app.list.data.MapperContextImpl;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.SingleCheck;
import entrypoint.AppEntryPoint;
import modules.ContextModule;
import app.data.PreferencesStorage;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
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
import pl.com.lanlalix.mobile.app.base.di.modules.ApiModule;

import retrofit2.Retrofit;

/**
 * Implements the app entry point and Hilt's retained and service builder entry points, so Hilt can
 * open child components from it. It also implements ComponentMarker, the type the application base
 * first casts the component to.
 */
public final class AppComponent2 implements AppEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, ComponentMarker {
    /**
     * appModule and dataModule share the type ApiModule but are separate fields, set from separate
     * constructor arguments. Keep the argument order when constructing this class.
     */
    public final ApiModule appModule;
    /**
     * Its context field supplies the Context to createFormValidator and createApiManager, and each
     * method checks it for null at the point of use.
     */
    public final ContextModule contextModule;
    public final ApiModule dataModule;
    /**
     * Refers back to this component. It is set during field initialisation, before the constructor
     * body runs.
     */
    public final AppComponent2 self = this;
    /**
     * Each of these fields holds a caching wrapper around SwitchingProvider(this, id). The id does
     * not always match the number or name: afRepositoryProvider uses id 0, apiKeyProvider id 3 and
     * retrofitProvider id 8. Trace a binding by the id in the constructor.
     */
    public Provider provider1;
    public Provider gsonProvider;
    public Provider afRepositoryProvider;
    public Provider provider4;
    public Provider provider5;
    public Provider okHttpHelperProvider;
    public Provider apiKeyProvider;
    public Provider provider9;
    public Provider retrofitProvider;
    /**
     * The only provider here that uses SingleCheck instead of DoubleCheck. It caches its first
     * value, but without locking, so concurrent first calls may run the delegate more than once.
     */
    public Provider workerFactoryProvider;
    public Provider resourcesProvider;
    public Provider provider11;
    public Provider provider12;
    public Provider provider13;
    public Provider provider14;
    // The same providers under the names the view-model factory reads them by.
    public Provider preferencesStorageProvider;
    public Provider crashReporterProvider;
    public Provider archiveSnackBarHelperProvider;
    public Provider bluetoothServiceProvider;
    public Provider contentResolverProvider;
    public Provider phoneNumbersProvider;

    public AppComponent2(ApiModule appModule, ContextModule contextModule,
                         ApiModule dataModule) {
        this.dataModule = dataModule;
        this.contextModule = contextModule;
        this.appModule = appModule;
        // DoubleCheck makes each get() return one lazily built instance for the life of this
        // component, thread-safely. Nothing is built here, because get() is not called.
        this.provider1 = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.gsonProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.afRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.provider4 = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.provider5 = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.okHttpHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.apiKeyProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.provider9 = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.workerFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 7));
        this.resourcesProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.provider11 = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.provider12 = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.provider13 = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.provider14 = DoubleCheck.provider(new SwitchingProvider(this, 14));
        // These aliases must stay after the assignments above, because they copy field values and
        // moving them earlier would store null. They share the wrapper objects, so
        // crashReporterProvider.get() and okHttpHelperProvider.get() return the same instance.
        this.preferencesStorageProvider = this.afRepositoryProvider;
        this.crashReporterProvider = this.okHttpHelperProvider;
        this.archiveSnackBarHelperProvider = this.provider11;
        this.bluetoothServiceProvider = this.provider12;
        this.contentResolverProvider = this.provider13;
        this.phoneNumbersProvider = this.provider14;
    }

    /**
     * Builds a new MapperContextImpl, CodFormatter and n0_2 on every call. Both
     * PreferencesStorage arguments come from afRepositoryProvider.
     */
    public static MapperContextImpl createListRepository(AppComponent2 appComponent) {
        // afRepositoryProvider is a DoubleCheck, so both get() calls return the same
        // PreferencesStorage, and the mapper and the CodFormatter share it.
        return new MapperContextImpl((PreferencesStorage) appComponent.afRepositoryProvider.get(),
                (Resources) appComponent.resourcesProvider.get(), new TimeFormatter(),
                new CodFormatter((PreferencesStorage) appComponent.afRepositoryProvider.get()));
    }

    /**
     * Builds a new FormValidator on each call from the cached PreferencesStorage and the module's
     * Context.
     */
    public static FormValidator createFormValidator(AppComponent2 appComponent) {
        // getClass() here only forces a NullPointerException when appComponent is null, before any
        // provider is touched.
        appComponent.getClass();
        PreferencesStorage preferencesStorage = (PreferencesStorage) appComponent.afRepositoryProvider.get();
        Context context = appComponent.contextModule.context;
        // Throws NullPointerException if the module holds a null Context, so the validator is
        // never given null.
        Preconditions.checkNotNullFromProvides(context);
        return new FormValidator(preferencesStorage, context);
    }

    /** No flag turns Hilt's fragment getContext() fix off: the empty set its multibinding gives by default. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /**
     * Builds a new ApiManager and eleven new endpoint proxies on every call. Only the Retrofit and
     * the other shared dependencies are cached.
     */
    public final ApiManager createApiManager() {
        // Every retrofitProvider.get() in this method returns the same DoubleCheck-cached
        // Retrofit, so all eleven endpoints share its configuration.
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        // Only checks that appModule is non-null; the result is discarded.
        this.appModule.getClass();
        // Kotlin's Intrinsics checks throw, naming the value, if it is null. retrofit.create then
        // returns a proxy that implements the given interface.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object created = retrofit.create(SydatixServicesEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        SydatixServicesEndpoints sydatixServicesEndpoints = (SydatixServicesEndpoints) created;
        Retrofit retrofit2 = (Retrofit) this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit2, "retrofit");
        Object created2 = retrofit2.create(DpdEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(created2, "create(...)");
        DpdEndpoints dpdEndpoints = (DpdEndpoints) created2;
        Retrofit retrofit3 = (Retrofit) this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit3, "retrofit");
        Object created3 = retrofit3.create(PackageServicesEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(created3, "create(...)");
        PackageServicesEndpoints packageServicesEndpoints = (PackageServicesEndpoints) created3;
        Retrofit retrofit4 = (Retrofit) this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit4, "retrofit");
        Object created4 = retrofit4.create(ConfigurationServicesEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(created4, "create(...)");
        ConfigurationServicesEndpoints configurationServicesEndpoints = (ConfigurationServicesEndpoints) created4;
        Retrofit retrofit5 = (Retrofit) this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit5, "retrofit");
        Object created5 = retrofit5.create(ConsentServicesEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(created5, "create(...)");
        ConsentServicesEndpoints consentServicesEndpoints = (ConsentServicesEndpoints) created5;
        Retrofit retrofit6 = (Retrofit) this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit6, "retrofit");
        Object created6 = retrofit6.create(AccountServicesEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(created6, "create(...)");
        AccountServicesEndpoints accountServicesEndpoints = (AccountServicesEndpoints) created6;
        Retrofit retrofit7 = (Retrofit) this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit7, "retrofit");
        Object created7 = retrofit7.create(NotificationEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(created7, "create(...)");
        NotificationEndpoints notificationEndpoints = (NotificationEndpoints) created7;
        Retrofit retrofit8 = (Retrofit) this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit8, "retrofit");
        Object created8 = retrofit8.create(MduPudoServicesEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(created8, "create(...)");
        MduPudoServicesEndpoints mduPudoServicesEndpoints = (MduPudoServicesEndpoints) created8;
        Retrofit retrofit9 = (Retrofit) this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit9, "retrofit");
        Object created9 = retrofit9.create(SalesbarServicesEndpoints.class);
        Intrinsics.checkNotNullExpressionValue(created9, "create(...)");
        SalesbarServicesEndpoints salesbarServicesEndpoints = (SalesbarServicesEndpoints) created9;
        Retrofit retrofit10 = (Retrofit) this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit10, "retrofit");
        Object created10 = retrofit10.create(MduBrokerPackages.class);
        Intrinsics.checkNotNullExpressionValue(created10, "create(...)");
        MduBrokerPackages mduBrokerPackages = (MduBrokerPackages) created10;
        Retrofit retrofit11 = (Retrofit) this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit11, "retrofit");
        Object created11 = retrofit11.create(MduPaymentServices.class);
        Intrinsics.checkNotNullExpressionValue(created11, "create(...)");
        MduPaymentServices mduPaymentServices = (MduPaymentServices) created11;
        // Shared dependencies are fetched after the endpoints. apiKeyProvider supplies the
        // AccountTokenStore and okHttpHelperProvider the FirebaseCrashlytics.
        AccountTokenStore accountTokenStore = (AccountTokenStore) this.apiKeyProvider.get();
        Context context = this.contextModule.context;
        Preconditions.checkNotNullFromProvides(context);
        Gson gson = (Gson) this.gsonProvider.get();
        FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) this.okHttpHelperProvider.get();
        PreferencesStorage preferencesStorage = (PreferencesStorage) this.afRepositoryProvider.get();
        // The sixteen arguments are positional: the eleven endpoints in this order, then the token
        // store, Context, Gson, crash reporter and preferences. Keep this order in step with the
        // ApiManager constructor.
        return new ApiManager(sydatixServicesEndpoints, dpdEndpoints, packageServicesEndpoints,
                configurationServicesEndpoints, consentServicesEndpoints, accountServicesEndpoints,
                notificationEndpoints, mduPudoServicesEndpoints, salesbarServicesEndpoints,
                mduBrokerPackages, mduPaymentServices, accountTokenStore, context,
                gson, crashReporter, preferencesStorage);
    }

    /**
     * Hilt calls this to open a retained component. Each call returns a new builder that holds
     * this component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(this);
    }

    /**
     * Each call returns a new service component builder that holds this component, so services
     * reach the same cached providers.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(this);
    }
}
