/*
 * Builds one object per call for a dependency-injection graph, chosen by two integer ids fixed
 * when the factory is constructed. Every get() call returns a newly constructed object, so nothing
 * is cached here. Most entries fetch shared dependencies from the providers and factory methods of
 * the AppComponent2 held in component. Some entries also cast the GeneratedComponent held in scope
 * to ActivityComponent2 to read its SavedStateHandle or activity-level helpers. Entries 4 and 80,
 * and the providerId 0 path, pass this factory itself to the objects they build. An id pair that
 * matches no entry throws an AssertionError carrying the subId.
 */
package pl.com.lanlalix.mobile.app;

import android.content.ContentResolver;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;
import deadline.SendDeadlineRepository;
import formatting.TimeFormatter;

import yf.ShipmentRequestService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import about.AboutViewModel;
import account.AccountViewModel;
import action.ActionModel;
import activation.ActivationViewModel;
import account.AccountTokenStore;
import barcode.BarcodeRenderer;
import app.data.FormValidator;
import app.data.PreferencesStorage;
import app.di.ScopedProvider;
import formatting.CodFormatter;
import help.HelpViewModel;
import mapper.OpeningHoursMapper;
import menu.MenuViewModel;
import di.SydatixLogParser;
import app.ui.nav.ContactViewModel;
import app.ui.nav.ParcelViewModel;
import app.ui.nav.StatusViewModel;
import app.ui.nav.TrackingViewModel;
import onboarding.OnboardingViewModel;
import payment.PaymentViewModel;
import app.pudo.PointToDtoMapper;
import barcode.BarcodeGenerator;
import dagger.hilt.internal.GeneratedComponent;
import app.menu.screens.MenuScreen;
import settings.SettingsViewModel;
import theme.ChangeThemeViewModel;
import app.ui.BaseScreen;
import snackbar.ArchiveSnackBarHelper;
import phone.PhoneNumberParser;
import webview.WebViewModel;
import whatsnew.WhatsNewViewModel;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothService;
import pl.com.lanlalix.mobile.app.bluetooth.viewmodel.BtConnectViewModel;
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeActivityViewModel;
import pl.com.lanlalix.mobile.app.home.viewmodel.HomeApiViewModel;
import pl.com.lanlalix.mobile.app.login.viewmodel.LoginViewModel;
import pl.com.lanlalix.mobile.app.login.viewmodel.LoginViewModel2;
import pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel.InvoiceDataViewModel;
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.ReceiverDataViewModel;
import pl.com.lanlalix.mobile.app.newpackage.regulations.viewmodel.RegulationsViewModel;
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.SelectPointViewModel;
import pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel.SenderDataViewModel;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel2;
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel;
import pl.com.lanlalix.mobile.app.notification.viewmodel.NotificationViewModel;
import pl.com.lanlalix.mobile.app.packagedetails.factory.PackageDetailsFactoryImpl;
import pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel.BlikInputViewModel;
import pl.com.lanlalix.mobile.app.list.viewmodel.PickupListViewModel;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupStepViewModel;
import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;
import pl.com.lanlalix.mobile.app.profile.viewmodel.ProfileViewModel;
import pl.com.lanlalix.mobile.app.rating.viewmodel.PaymentChoiceViewModel;
import pl.com.lanlalix.mobile.app.rating.viewmodel.RatingArgsViewModel;
import pl.com.lanlalix.mobile.app.rating.viewmodel.RatingViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.EmailPasswordViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.InvoiceSaveViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.PasswordViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailSetupViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailVerificationViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.SharedPrefsViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.RegistrationViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.SmsVerificationViewModel;
import pl.com.lanlalix.mobile.app.registration.viewmodel.StateViewModel;
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.NewPasswordRemindPasswordViewModel;
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordEmptyViewModel;
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordEventViewModel;
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordStatusViewModel;
import pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.LiveDataHolderViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.SendHomeViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.SendHubViewModel;
import pl.com.lanlalix.mobile.app.list.viewmodel.SendListViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.SendStartViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.SendSummaryViewModel;
import pl.com.lanlalix.mobile.app.sharepackage.ShareToUserViewModel;
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageEmptyViewModel;
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageViewModel;
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageViewModel2;
import pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharedContactsViewModel;
import pl.com.lanlalix.mobile.app.rating.viewmodel.TipPaymentViewModel;
import pl.com.lanlalix.mobile.app.terms.viewmodel.TermsActivityViewModel;

/**
 * All four fields are final and get() only reads them. One instance can therefore be asked for its
 * object any number of times, and it returns a fresh object on each call while always following
 * the same entry.
 */
public final class ViewModelFactory implements ScopedProvider {

    /**
     * This is the outer selector that get() reads first. The value 0 selects the
     * PaymentHelperFactory path at the end of get(). Any other value, including negative ones,
     * goes to the table keyed by subId.
     */
    public final int providerId;
    /**
     * This is the application-wide graph. Any entry that reads a provider, createApiManager() or a
     * static AppComponent2 helper dereferences it, so it must be non-null for those entries.
     * Entries whose constructors take no arguments never touch it.
     */
    public final AppComponent2 component;
    /**
     * Entries that need a SavedStateHandle or an activity-level helper cast this to
     * ActivityComponent2. For those entries it must be a non-null ActivityComponent2, or the cast
     * or the field read throws. Entries that never read it accept any value here.
     */
    public final GeneratedComponent scope;
    /**
     * This is the inner selector. When providerId is non-zero it must be 0 through 86. When
     * providerId is 0, only the value 0 is accepted.
     */
    public final int subId;

    /**
     * Dispatch is a two-level switch with no caching and no state change. Each call either
     * constructs one new object or throws AssertionError, so callers receive a distinct instance
     * every time.
     */
    @Override
    public Object get() {
        // k and l are local copies of providerId and subId. l is also the value reported in every
        // AssertionError thrown below.
        int k = providerId;
        int l = subId;
        // Although the default label comes first in the source, Java still matches case 0 exactly.
        // providerId 0 therefore jumps straight to the break, and any other value, such as 1 or
        // -5, enters the table. Every path of the inner switch returns or throws, so control never
        // falls from default into case 0.
        switch (k) {
            default:
                AppComponent2 appComponent = component;
                GeneratedComponent componentScope = scope;
                // Worked example: providerId 1 with subId 5 reaches entry 5 and returns an
                // AddEmailViewModel built from four dependencies. With the same providerId, subId
                // 87 hits the inner default and throws AssertionError(87).
                switch (l) {

                    // Entries that call a no-argument constructor read neither the component nor
                    // the scope through a dereference. They succeed even when both fields are
                    // null, because only the local aliases are assigned.
                    case 0:
                        return new AboutViewModel();

                    case 1:
                        return new ActivationViewModel();

                    case 2: {
                        // Provider-backed values come back untyped from get() and are cast to the
                        // concrete type. A provider that yields some other type would make this
                        // cast throw ClassCastException before the view model is built.
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new AddEmailSetupViewModel(storage);
                    }

                    case 3: {
                        // The cast is required before any activity-level field can be read. The
                        // helper provider and the SavedStateHandle both come from this same
                        // activity component, so the view model is tied to the scope this factory
                        // was built with.
                        ActivityComponent2 activityComponent = (ActivityComponent2) componentScope;
                        RegistrationHelperProvider helperProvider = (RegistrationHelperProvider) activityComponent.registrationHelperProvider.get();
                        // The ApiManager comes from a component method rather than a provider
                        // field. It is requested again on every get() call and in every entry that
                        // uses one.
                        ApiManager manager = appComponent.createApiManager();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        SavedStateHandle handle = activityComponent.lifecycleOwner;
                        // The constructor's argument order differs from the order in which the
                        // locals were fetched: the handle is passed second and the ApiManager
                        // third.
                        return new AddEmailVerificationViewModel(helperProvider, handle, manager, tokenStore);
                    }

                    case 4:
                        // This returns a helper that wraps this very factory, so the helper
                        // carries the same component, scope and ids. Entries 3 and 22 do not build
                        // one here; they read a RegistrationHelperProvider from the activity
                        // component's provider instead.
                        return new RegistrationHelperProvider(this);

                    case 5: {
                        ApiManager manager = appComponent.createApiManager();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        // The FormValidator is built by a static AppComponent2 helper that takes
                        // the component as its argument, rather than being read from a provider
                        // field.
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        return new AddEmailViewModel(manager, tokenStore, storage, validator);
                    }

                    case 6: {
                        ApiManager manager = appComponent.createApiManager();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        // This entry follows the ApiManager-plus-FormValidator shape that entries
                        // 27, 38, 58 and 63 also use, with the arguments in the same order.
                        return new pl.com.lanlalix.mobile.app.registration.viewmodel.AddPhoneActivityViewModel(manager, validator);
                    }

                    case 7: {
                        ApiManager manager = appComponent.createApiManager();
                        return new pl.com.lanlalix.mobile.app.alias.viewmodel.AliasViewModel(manager);
                    }

                    case 8: {
                        ApiManager manager = appComponent.createApiManager();
                        // The list mapper context is built per call by a static AppComponent2
                        // helper. Entries 9, 51 and 68 obtain theirs in the same way.
                        pl.com.lanlalix.mobile.app.list.data.MapperContextImpl mapperContext = AppComponent2.createListRepository(appComponent);
                        ArchiveSnackBarHelper snackBarHelper = (ArchiveSnackBarHelper) appComponent.archiveSnackBarHelperProvider.get();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        // Entries 8, 9 and 68 pass the same four dependency kinds in the same
                        // order. They differ only in which view model class is constructed.
                        return new pl.com.lanlalix.mobile.app.list.viewmodel.ArchivePickupViewModel(manager, mapperContext, snackBarHelper, storage);
                    }

                    case 9: {
                        ApiManager manager = appComponent.createApiManager();
                        pl.com.lanlalix.mobile.app.list.data.MapperContextImpl mapperContext = AppComponent2.createListRepository(appComponent);
                        ArchiveSnackBarHelper snackBarHelper = (ArchiveSnackBarHelper) appComponent.archiveSnackBarHelperProvider.get();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new pl.com.lanlalix.mobile.app.list.viewmodel.ArchiveSendViewModel(manager, mapperContext, snackBarHelper, storage);
                    }

                    case 10:
                        return new BaseScreen();

                    case 11: {
                        // A fresh, empty SavedStateHandle is created here instead of taking the
                        // activity component's handle. This view model therefore starts with no
                        // saved arguments, and this entry never casts the scope.
                        SavedStateHandle liveData = new SavedStateHandle();
                        ApiManager manager = appComponent.createApiManager();
                        // The ApiManager reaches the view model only through this validation
                        // service, which is constructed anew on each call.
                        pl.com.lanlalix.mobile.app.base.service.PackageValidationServiceImpl validationService = new pl.com.lanlalix.mobile.app.base.service.PackageValidationServiceImpl(manager);
                        return new pl.com.lanlalix.mobile.app.send.viewmodel.BarcodeScannerViewModel(liveData, validationService);
                    }

                    case 12: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        // A new BarcodeGenerator is built on every call around the storage fetched
                        // just above. Entry 40 builds its own in the same way.
                        BarcodeGenerator holder = new BarcodeGenerator(storage);
                        return new BarcodeRenderer(holder);
                    }

                    case 13: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new ActionModel(storage);
                    }

                    case 14: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        // The cast happens inline after the storage and validator have been
                        // fetched. A scope of the wrong type therefore fails only after those two
                        // lookups, and before BlikInputViewModel is constructed.
                        SavedStateHandle handle = ((ActivityComponent2) componentScope).lifecycleOwner;
                        return new BlikInputViewModel(storage, validator, handle);
                    }

                    case 15:
                        return new ParcelViewModel();

                    case 16: {
                        // Only this entry and entry 54 read the Bluetooth service provider. Both
                        // also take Gson and the crash reporter from their providers.
                        BluetoothService bluetoothService = (BluetoothService) appComponent.bluetoothServiceProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        Gson gson = (Gson) appComponent.gsonProvider.get();
                        FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) appComponent.crashReporterProvider.get();
                        // A new ViewModelDependencies is created per view model and is not shared
                        // with other entries.
                        SydatixLogParser callbacks = new SydatixLogParser();
                        return new BtConnectViewModel(bluetoothService, manager, gson, crashReporter, callbacks);
                    }

                    case 17: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new ChangeThemeViewModel(storage);
                    }

                    case 18: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        return new PaymentChoiceViewModel(storage, tokenStore, validator);
                    }

                    case 19: {
                        ApiManager manager = appComponent.createApiManager();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        Resources resources = (Resources) appComponent.resourcesProvider.get();
                        return new pl.com.lanlalix.mobile.app.consents.viewmodel.ConsentsActivityViewModel(manager, storage, resources);
                    }

                    case 20: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        // The storage is fetched first but passed third. The argument list follows
                        // the constructor's parameter order, matching entry 5, not the order of
                        // the fetches.
                        return new EmailPasswordViewModel(manager, tokenStore, storage, validator);
                    }

                    case 21:
                        return new RemindPasswordEventViewModel();

                    case 22: {
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ActivityComponent2 activityComponent = (ActivityComponent2) componentScope;
                        RegistrationHelperProvider helperProvider = (RegistrationHelperProvider) activityComponent.registrationHelperProvider.get();
                        SavedStateHandle handle = activityComponent.lifecycleOwner;
                        // Like entry 3, this entry reads both the RegistrationHelperProvider and
                        // the handle from one ActivityComponent2. Unlike entry 3, it takes no
                        // ApiManager.
                        return new pl.com.lanlalix.mobile.app.registration.viewmodel.ResendMailViewModel(tokenStore, storage, helperProvider, handle);
                    }

                    case 23: {
                        ApiManager manager = appComponent.createApiManager();
                        // createApiManager() is called twice here. The first result goes straight
                        // to the view model and the second goes only to the validation service, so
                        // each holds the result of a separate call.
                        ApiManager serviceManager = appComponent.createApiManager();
                        pl.com.lanlalix.mobile.app.base.service.PackageValidationServiceImpl validationService = new pl.com.lanlalix.mobile.app.base.service.PackageValidationServiceImpl(serviceManager);
                        return new pl.com.lanlalix.mobile.app.send.viewmodel.EnterWaybillViewModel(manager, validationService);
                    }

                    case 24: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) appComponent.crashReporterProvider.get();
                        return new HomeActivityViewModel(storage, manager, tokenStore, crashReporter);
                    }

                    case 25: {
                        ApiManager manager = appComponent.createApiManager();
                        return new HomeApiViewModel(manager);
                    }

                    case 26: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new InvoiceSaveViewModel(storage);
                    }

                    case 27: {
                        ApiManager manager = appComponent.createApiManager();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        return new InvoiceDataViewModel(manager, validator);
                    }

                    case 28: {
                        ApiManager manager = appComponent.createApiManager();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new pl.com.lanlalix.mobile.app.send.viewmodel.LockerReservationViewModel(manager, tokenStore, storage);
                    }

                    case 29:
                        return new SendHubViewModel();

                    case 30:
                        return new LoginViewModel();

                    case 31: {
                        ApiManager manager = appComponent.createApiManager();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        Resources resources = (Resources) appComponent.resourcesProvider.get();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        // Like entry 11, this entry builds an empty SavedStateHandle locally. It
                        // never casts the scope and works whatever scope holds.
                        SavedStateHandle liveData = new SavedStateHandle();
                        return new LoginViewModel2(manager, storage, tokenStore, resources, validator, liveData);
                    }

                    case 32:
                        return new MenuViewModel();

                    case 33: {
                        ApiManager manager = appComponent.createApiManager();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        Resources resources = (Resources) appComponent.resourcesProvider.get();
                        SavedStateHandle handle = ((ActivityComponent2) componentScope).lifecycleOwner;
                        return new NewPackageViewModel(manager, storage, resources, handle);
                    }

                    case 34:
                        return new HelpViewModel();

                    case 35:
                        return new TrackingViewModel();

                    case 36:
                        return new StatusViewModel();

                    case 37: {
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        // The token store is fetched first but passed second, after the
                        // ApiManager.
                        return new NewPackageViewModel2(manager, tokenStore, storage);
                    }

                    case 38: {
                        ApiManager manager = appComponent.createApiManager();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        return new NewPasswordRemindPasswordViewModel(manager, validator);
                    }

                    case 39: {
                        ApiManager manager = appComponent.createApiManager();
                        return new NotificationViewModel(manager);
                    }

                    case 40: {
                        // This is the largest entry. It first fetches the handle, storage and
                        // ApiManager that go straight to the view model. It then assembles a
                        // PackageDetailsFactoryImpl from eight collaborators, and finally fetches
                        // one more Resources and the snack-bar helper.
                        SavedStateHandle handle = ((ActivityComponent2) componentScope).lifecycleOwner;
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        // Each collaborator gets its own provider get() call for storage or
                        // resources instead of reusing an earlier local. Whether those calls
                        // return one shared instance is decided by the providers.
                        PreferencesStorage factoryStorage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        Resources factoryResources = (Resources) appComponent.resourcesProvider.get();
                        // Two distinct SendDeadlineRepository instances are built, and the details
                        // factory receives them as two separate arguments in this order. Entry 72
                        // builds one more for its own view model.
                        SendDeadlineRepository firstLiveData = new SendDeadlineRepository();
                        SendDeadlineRepository secondLiveData = new SendDeadlineRepository();
                        PreferencesStorage codStorage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        CodFormatter codFormatter = new CodFormatter(codStorage);
                        Resources pointResources = (Resources) appComponent.resourcesProvider.get();
                        PointToDtoMapper pointMapper = new PointToDtoMapper(pointResources);
                        PreferencesStorage holderStorage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        BarcodeGenerator holder = new BarcodeGenerator(holderStorage);
                        Resources hoursResources = (Resources) appComponent.resourcesProvider.get();
                        // The integer argument is passed through unchanged. No other entry
                        // constructs an OpeningHoursMapper.
                        OpeningHoursMapper hoursMapper = new OpeningHoursMapper(hoursResources, 1);
                        // The argument order is: storage, resources, both deadline repositories,
                        // then the COD formatter, the point mapper, the barcode generator and the
                        // hours mapper. A reorder would only compile where adjacent parameter
                        // types differ.
                        PackageDetailsFactoryImpl detailsFactory = new PackageDetailsFactoryImpl(factoryStorage, factoryResources, firstLiveData, secondLiveData, codFormatter, pointMapper, holder, hoursMapper);
                        Resources resources = (Resources) appComponent.resourcesProvider.get();
                        ArchiveSnackBarHelper snackBarHelper = (ArchiveSnackBarHelper) appComponent.archiveSnackBarHelperProvider.get();
                        return new pl.com.lanlalix.mobile.app.packagedetails.viewmodel.PackageDetailsViewModel(handle, storage, manager, detailsFactory, resources, snackBarHelper);
                    }

                    case 41:
                        return new SharePackageEmptyViewModel();

                    case 42: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        return new pl.com.lanlalix.mobile.app.packagesummary.viewmodel.PackageSummaryViewModel(storage, manager);
                    }

                    case 43:
                        return new pl.com.lanlalix.mobile.app.common.parceltoolarge.ParcelTooLargeViewModel();

                    case 44:
                        return new RemindPasswordStatusViewModel();

                    case 45: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        Resources resources = (Resources) appComponent.resourcesProvider.get();
                        // The five dependencies arrive in an order unlike entries 5 and 20:
                        // storage comes first and resources last.
                        return new PasswordViewModel(storage, manager, tokenStore, validator, resources);
                    }

                    case 46:
                        return new OnboardingViewModel();

                    case 47:
                        return new ContactViewModel();

                    case 48:
                        return new SettingsViewModel();

                    case 49:
                        return new StateViewModel();

                    case 50:
                        return new PickupStepViewModel();

                    case 51: {
                        ApiManager manager = appComponent.createApiManager();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        pl.com.lanlalix.mobile.app.list.data.MapperContextImpl mapperContext = AppComponent2.createListRepository(appComponent);
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ArchiveSnackBarHelper snackBarHelper = (ArchiveSnackBarHelper) appComponent.archiveSnackBarHelperProvider.get();
                        // This uses the same mapper context and snack-bar helper as the archive
                        // entries. It adds the token store as the second argument and moves
                        // storage ahead of the helper.
                        return new PickupListViewModel(manager, tokenStore, mapperContext, storage, snackBarHelper);
                    }

                    case 52:
                        return new pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupSummaryViewModel();

                    case 53:
                        return new pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupConfirmViewModel();

                    case 54: {
                        BluetoothService bluetoothService = (BluetoothService) appComponent.bluetoothServiceProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        Gson gson = (Gson) appComponent.gsonProvider.get();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        // The Bluetooth service and Gson are fetched a second time for
                        // ShipmentRequestService. The view model and the helper therefore each
                        // receive the result of a separate provider call.
                        BluetoothService helperBluetoothService = (BluetoothService) appComponent.bluetoothServiceProvider.get();
                        Gson helperGson = (Gson) appComponent.gsonProvider.get();
                        ShipmentRequestService bluetoothHelper = new ShipmentRequestService(helperBluetoothService, helperGson);
                        FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) appComponent.crashReporterProvider.get();
                        return new PickupViewModel(bluetoothService, manager, gson, storage, bluetoothHelper, crashReporter);
                    }

                    case 55: {
                        ApiManager manager = appComponent.createApiManager();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        Resources resources = (Resources) appComponent.resourcesProvider.get();
                        FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) appComponent.crashReporterProvider.get();
                        // The activity handle is read only after five app-level dependencies have
                        // been obtained. The TimeFormatter is then built per call and passed as
                        // the last argument.
                        SavedStateHandle handle = ((ActivityComponent2) componentScope).lifecycleOwner;
                        TimeFormatter liveData = new TimeFormatter();
                        return new ProfileViewModel(manager, tokenStore, storage, resources, crashReporter, handle, liveData);
                    }

                    case 56: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        SavedStateHandle handle = ((ActivityComponent2) componentScope).lifecycleOwner;
                        // Entries 56, 57 and 83 each pair the activity handle with storage. All
                        // three therefore require scope to be an ActivityComponent2.
                        return new RatingArgsViewModel(storage, handle);
                    }

                    case 57: {
                        ApiManager manager = appComponent.createApiManager();
                        SavedStateHandle handle = ((ActivityComponent2) componentScope).lifecycleOwner;
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new RatingViewModel(manager, handle, storage);
                    }

                    case 58: {
                        ApiManager manager = appComponent.createApiManager();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        return new ReceiverDataViewModel(manager, validator);
                    }

                    case 59: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new SharedPrefsViewModel(storage);
                    }

                    case 60: {
                        ApiManager manager = appComponent.createApiManager();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        return new RegistrationViewModel(manager, storage, validator);
                    }

                    case 61: {
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        return new RegulationsViewModel(manager, tokenStore, storage);
                    }

                    case 62:
                        return new RemindPasswordEmptyViewModel();

                    case 63: {
                        ApiManager manager = appComponent.createApiManager();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        return new RemindPasswordViewModel(manager, validator);
                    }

                    case 64: {
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        return new AccountViewModel(tokenStore);
                    }

                    case 65:
                        return new MenuScreen();

                    case 66: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        return new PaymentViewModel(storage, manager);
                    }

                    case 67: {
                        ApiManager manager = appComponent.createApiManager();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        Resources resources = (Resources) appComponent.resourcesProvider.get();
                        // PointToDtoMapper is also built inside entry 40. Here it reuses the
                        // Resources fetched on the line above rather than making a separate
                        // provider call.
                        PointToDtoMapper pointMapper = new PointToDtoMapper(resources);
                        SavedStateHandle handle = ((ActivityComponent2) componentScope).lifecycleOwner;
                        return new SelectPointViewModel(manager, storage, pointMapper, handle);
                    }

                    case 68: {
                        ApiManager manager = appComponent.createApiManager();
                        pl.com.lanlalix.mobile.app.list.data.MapperContextImpl mapperContext = AppComponent2.createListRepository(appComponent);
                        ArchiveSnackBarHelper snackBarHelper = (ArchiveSnackBarHelper) appComponent.archiveSnackBarHelperProvider.get();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new SendListViewModel(manager, mapperContext, snackBarHelper, storage);
                    }

                    case 69:
                        return new SendStartViewModel();

                    case 70:
                        return new LiveDataHolderViewModel();

                    case 71:
                        return new SendHomeViewModel();

                    case 72: {
                        ApiManager manager = appComponent.createApiManager();
                        // A new SendDeadlineRepository is built on each call, in the same way as
                        // the two built in entry 40.
                        SendDeadlineRepository liveData = new SendDeadlineRepository();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new SendSummaryViewModel(manager, liveData, storage);
                    }

                    case 73: {
                        FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) appComponent.crashReporterProvider.get();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new LockerSizeViewModel(crashReporter, storage);
                    }

                    case 74: {
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        FormValidator validator = AppComponent2.createFormValidator(appComponent);
                        return new SenderDataViewModel(manager, tokenStore, storage, validator);
                    }

                    case 75: {
                        // Reading the static field makes sure the view model class is initialized first.
                        Object phoneSeparators = SharePackageViewModel.Companion;
                        Resources resources = (Resources) appComponent.resourcesProvider.get();
                        ContentResolver resolver = (ContentResolver) appComponent.contentResolverProvider.get();
                        PhoneNumberUtil phoneNumbers = (PhoneNumberUtil) appComponent.phoneNumbersProvider.get();
                        // The phone number utility from the provider is wrapped in a new
                        // PhoneNumberParser on every call. No other entry builds this parser.
                        PhoneNumberParser phoneNumberParser = new PhoneNumberParser(phoneNumbers);
                        ApiManager manager = appComponent.createApiManager();
                        return new SharePackageViewModel(resources, resolver, phoneNumberParser, manager);
                    }

                    case 76: {
                        SavedStateHandle handle = ((ActivityComponent2) componentScope).lifecycleOwner;
                        ApiManager manager = appComponent.createApiManager();
                        // Entries 76 and 78 take the same two arguments, the activity handle and
                        // then an ApiManager, in the same order.
                        return new ShareToUserViewModel(handle, manager);
                    }

                    case 77:
                        return new SharePackageViewModel2();

                    case 78: {
                        SavedStateHandle handle = ((ActivityComponent2) componentScope).lifecycleOwner;
                        ApiManager manager = appComponent.createApiManager();
                        return new SharedContactsViewModel(handle, manager);
                    }

                    case 79: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        Resources resources = (Resources) appComponent.resourcesProvider.get();
                        ActivityComponent2 activityComponent = (ActivityComponent2) componentScope;
                        // This is the only entry that reads componentHolderProvider. The handle is
                        // read from the same activity component, so a wrong scope type fails at
                        // the cast above before either is read.
                        ComponentHolder componentHolder = (ComponentHolder) activityComponent.componentHolderProvider.get();
                        SavedStateHandle handle = activityComponent.lifecycleOwner;
                        return new SmsVerificationViewModel(storage, manager, tokenStore, resources, componentHolder, handle);
                    }

                    case 80:
                        // Like entry 4, this entry hands this factory itself to the object it
                        // builds, together with the component, scope and ids it holds.
                        return new ComponentHolder(this);

                    case 81: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        ApiManager manager = appComponent.createApiManager();
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) appComponent.crashReporterProvider.get();
                        // The redirect resolver takes no dependencies and is created fresh for
                        // each view model built by this entry.
                        pl.com.lanlalix.mobile.app.launchscreens.UrlRedirectResolverImpl redirectResolver = new pl.com.lanlalix.mobile.app.launchscreens.UrlRedirectResolverImpl();
                        return new pl.com.lanlalix.mobile.app.launchscreens.viewmodel.SplashScreenActivityViewModel(storage, manager, tokenStore, crashReporter, redirectResolver);
                    }

                    case 82: {
                        ApiManager manager = appComponent.createApiManager();
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        SavedStateHandle liveData = new SavedStateHandle();
                        // With entries 11 and 31, this is one of three entries that build their
                        // own empty SavedStateHandle instead of using the scope.
                        return new TermsActivityViewModel(manager, storage, liveData);
                    }

                    case 83: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        SavedStateHandle handle = ((ActivityComponent2) componentScope).lifecycleOwner;
                        return new TipPaymentViewModel(storage, handle);
                    }

                    case 84: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new WebViewModel(storage);
                    }

                    case 85: {
                        PreferencesStorage storage = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
                        return new WhatsNewViewModel(storage);
                    }

                    case 86: {
                        AccountTokenStore tokenStore = (AccountTokenStore) appComponent.apiKeyProvider.get();
                        // This is the highest subId in the table. Any larger value, or any
                        // negative one, falls to the default below.
                        return new viewmodel.SalesbarViewModel(tokenStore);
                    }

                    default:
                        // This is reached for subId below 0 or above 86 while providerId is
                        // non-zero. The int becomes the error's detail message, so subId 87 yields
                        // the message 87.
                        throw new AssertionError(l);
                }

            // Only providerId 0 reaches this label. The break leaves the outer switch and
            // continues to the subId check below.
            case 0:
                break;
        }
        // providerId 0 has a single valid subId. The value 0 returns a PaymentHelperFactory that
        // wraps this factory, while any other value, for example 3, throws AssertionError(3).
        if (l != 0)
            throw new AssertionError(l);
        else
            return new PaymentHelperFactory(this);
    }

    /**
     * The parameter order is component, scope, subId, providerId, which differs from the field
     * declaration order. Because both ids are ints, swapping them at a call site still compiles
     * but selects a different entry or throws in get().
     */
    public ViewModelFactory(AppComponent2 component, GeneratedComponent scope, int subId, int providerId) {
        this.providerId = providerId;
        this.component = component;
        this.scope = scope;
        this.subId = subId;
    }
}
