/*
 * subIds holds the one table, mapping each class Hilt may ask for to the subId of the factory
 * entry that builds it. keySet derives Hilt's key set from that same table, so a class added once
 * shows up in both. Each call of either method builds a fresh LinkedHashMap and wraps it as
 * unmodifiable, so no state is shared between calls or callers. Iteration follows insertion order,
 * which here rises by subId.
 */
package pl.com.lanlalix.mobile.app;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The classes ViewModelFactory builds, each with the subId of its entry in the factory's table.
 * Hilt's view-model factory asks for a view model by its class; this table leads from the class to
 * the entry that builds it. Entries 4 and 80 build helpers, not view models, and are not listed.
 */
public final class ViewModelKeys {
    /**
     * Only the two static methods are used, and the private constructor keeps code outside the
     * class from making an instance.
     */
    private ViewModelKeys() {
    }

    /**
     * Keys are Class objects, and Class equality is identity, so a lookup matches only the exact
     * listed class, not a subclass or another class with the same simple name. A class that is not
     * listed gives null from get. The map is rebuilt on every call, so a caller that looks up many
     * times can keep one result.
     */
    public static Map<Class<?>, Integer> subIds() {
        // LinkedHashMap keeps the order of the puts. Putting a class a second time would keep its
        // first position but replace its subId with the later value, so each class must appear
        // exactly once.
        Map<Class<?>, Integer> keys = new LinkedHashMap<>();
        // The values run from 0 to 86 in rising order, leaving out 4 and 80, so the table has 85
        // entries. Each number selects a factory entry, so a wrong number builds a different
        // class: a request for LoginViewModel finds 30 and reaches entry 30, while LoginViewModel2
        // next to it reaches 31.
        keys.put(about.AboutViewModel.class, 0);
        keys.put(activation.ActivationViewModel.class, 1);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailSetupViewModel.class, 2);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailVerificationViewModel.class, 3);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.AddEmailViewModel.class, 5);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.AddPhoneActivityViewModel.class, 6);
        keys.put(pl.com.lanlalix.mobile.app.alias.viewmodel.AliasViewModel.class, 7);
        keys.put(pl.com.lanlalix.mobile.app.list.viewmodel.ArchivePickupViewModel.class, 8);
        keys.put(pl.com.lanlalix.mobile.app.list.viewmodel.ArchiveSendViewModel.class, 9);
        // Not every key is named as a view model, for example this one and MenuScreen at 65. They
        // are listed and looked up the same way as the rest.
        keys.put(app.ui.BaseScreen.class, 10);
        keys.put(pl.com.lanlalix.mobile.app.send.viewmodel.BarcodeScannerViewModel.class, 11);
        keys.put(barcode.BarcodeRenderer.class, 12);
        keys.put(action.ActionModel.class, 13);
        keys.put(pl.com.lanlalix.mobile.app.payment.blikinput.viewmodel.BlikInputViewModel.class, 14);
        keys.put(app.ui.nav.ParcelViewModel.class, 15);
        keys.put(pl.com.lanlalix.mobile.app.bluetooth.viewmodel.BtConnectViewModel.class, 16);
        keys.put(theme.ChangeThemeViewModel.class, 17);
        keys.put(pl.com.lanlalix.mobile.app.rating.viewmodel.PaymentChoiceViewModel.class, 18);
        keys.put(pl.com.lanlalix.mobile.app.consents.viewmodel.ConsentsActivityViewModel.class, 19);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.EmailPasswordViewModel.class, 20);
        keys.put(pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordEventViewModel.class, 21);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.ResendMailViewModel.class, 22);
        keys.put(pl.com.lanlalix.mobile.app.send.viewmodel.EnterWaybillViewModel.class, 23);
        keys.put(pl.com.lanlalix.mobile.app.home.viewmodel.HomeActivityViewModel.class, 24);
        keys.put(pl.com.lanlalix.mobile.app.home.viewmodel.HomeApiViewModel.class, 25);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.InvoiceSaveViewModel.class, 26);
        keys.put(pl.com.lanlalix.mobile.app.newpackage.invoicedata.viewmodel.InvoiceDataViewModel.class, 27);
        keys.put(pl.com.lanlalix.mobile.app.send.viewmodel.LockerReservationViewModel.class, 28);
        keys.put(pl.com.lanlalix.mobile.app.send.viewmodel.SendHubViewModel.class, 29);
        keys.put(pl.com.lanlalix.mobile.app.login.viewmodel.LoginViewModel.class, 30);
        keys.put(pl.com.lanlalix.mobile.app.login.viewmodel.LoginViewModel2.class, 31);
        keys.put(menu.MenuViewModel.class, 32);
        keys.put(pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel.class, 33);
        keys.put(help.HelpViewModel.class, 34);
        keys.put(app.ui.nav.TrackingViewModel.class, 35);
        keys.put(app.ui.nav.StatusViewModel.class, 36);
        keys.put(pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel2.class, 37);
        keys.put(pl.com.lanlalix.mobile.app.remindpassword.viewmodel.NewPasswordRemindPasswordViewModel.class, 38);
        keys.put(pl.com.lanlalix.mobile.app.notification.viewmodel.NotificationViewModel.class, 39);
        keys.put(pl.com.lanlalix.mobile.app.packagedetails.viewmodel.PackageDetailsViewModel.class, 40);
        keys.put(pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageEmptyViewModel.class, 41);
        keys.put(pl.com.lanlalix.mobile.app.packagesummary.viewmodel.PackageSummaryViewModel.class, 42);
        keys.put(pl.com.lanlalix.mobile.app.common.parceltoolarge.ParcelTooLargeViewModel.class, 43);
        keys.put(pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordStatusViewModel.class, 44);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.PasswordViewModel.class, 45);
        keys.put(onboarding.OnboardingViewModel.class, 46);
        keys.put(app.ui.nav.ContactViewModel.class, 47);
        keys.put(settings.SettingsViewModel.class, 48);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.StateViewModel.class, 49);
        keys.put(pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupStepViewModel.class, 50);
        keys.put(pl.com.lanlalix.mobile.app.list.viewmodel.PickupListViewModel.class, 51);
        keys.put(pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupSummaryViewModel.class, 52);
        keys.put(pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupConfirmViewModel.class, 53);
        keys.put(pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel.class, 54);
        keys.put(pl.com.lanlalix.mobile.app.profile.viewmodel.ProfileViewModel.class, 55);
        keys.put(pl.com.lanlalix.mobile.app.rating.viewmodel.RatingArgsViewModel.class, 56);
        keys.put(pl.com.lanlalix.mobile.app.rating.viewmodel.RatingViewModel.class, 57);
        keys.put(pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.ReceiverDataViewModel.class, 58);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.SharedPrefsViewModel.class, 59);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.RegistrationViewModel.class, 60);
        keys.put(pl.com.lanlalix.mobile.app.newpackage.regulations.viewmodel.RegulationsViewModel.class, 61);
        keys.put(pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordEmptyViewModel.class, 62);
        keys.put(pl.com.lanlalix.mobile.app.remindpassword.viewmodel.RemindPasswordViewModel.class, 63);
        keys.put(account.AccountViewModel.class, 64);
        keys.put(app.menu.screens.MenuScreen.class, 65);
        keys.put(payment.PaymentViewModel.class, 66);
        keys.put(pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel.SelectPointViewModel.class, 67);
        keys.put(pl.com.lanlalix.mobile.app.list.viewmodel.SendListViewModel.class, 68);
        keys.put(pl.com.lanlalix.mobile.app.send.viewmodel.SendStartViewModel.class, 69);
        keys.put(pl.com.lanlalix.mobile.app.send.viewmodel.LiveDataHolderViewModel.class, 70);
        keys.put(pl.com.lanlalix.mobile.app.send.viewmodel.SendHomeViewModel.class, 71);
        keys.put(pl.com.lanlalix.mobile.app.send.viewmodel.SendSummaryViewModel.class, 72);
        keys.put(pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel.class, 73);
        keys.put(pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel.SenderDataViewModel.class, 74);
        keys.put(pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageViewModel.class, 75);
        keys.put(pl.com.lanlalix.mobile.app.sharepackage.ShareToUserViewModel.class, 76);
        keys.put(pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharePackageViewModel2.class, 77);
        keys.put(pl.com.lanlalix.mobile.app.sharepackage.viewmodel.SharedContactsViewModel.class, 78);
        keys.put(pl.com.lanlalix.mobile.app.registration.viewmodel.SmsVerificationViewModel.class, 79);
        // This is the 80th put, at zero-based position 79, yet its subId is 81: two above its
        // position, one for each skipped entry.
        keys.put(pl.com.lanlalix.mobile.app.launchscreens.viewmodel.SplashScreenActivityViewModel.class, 81);
        keys.put(pl.com.lanlalix.mobile.app.terms.viewmodel.TermsActivityViewModel.class, 82);
        keys.put(pl.com.lanlalix.mobile.app.rating.viewmodel.TipPaymentViewModel.class, 83);
        keys.put(webview.WebViewModel.class, 84);
        keys.put(whatsnew.WhatsNewViewModel.class, 85);
        keys.put(viewmodel.SalesbarViewModel.class, 86);
        // The wrapper rejects puts and removes. The LinkedHashMap underneath is local to this
        // call, so no other code holds a reference that could change it.
        return Collections.unmodifiableMap(keys);
    }

    /** The key set Hilt's view-model factory checks a requested class against. */
    public static Map<Class<?>, Boolean> keySet() {
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        // Every value is Boolean.TRUE, so only membership matters. Iterating subIds gives the same
        // order and the same 85 classes, because that table already holds each class once.
        for (Class<?> viewModelClass : subIds().keySet()) {
            keys.put(viewModelClass, Boolean.TRUE);
        }
        // The result is unmodifiable, like subIds. Each call builds a full subIds table first and
        // then this copy, so both maps are made anew every time.
        return Collections.unmodifiableMap(keys);
    }
}
