/*
 * Fragment-level Hilt component: it implements Hilt's FragmentComponent and a long list of
 * fragment entry-point interfaces, so Hilt's fragment managers and the app's fragments can cast it
 * to any of them. It wraps one AppComponent, the activity-level component it was built with. Both
 * of its methods forward to that object: fragment component builders come from
 * AppComponent.fragmentComponentBuilder() and the view-model factory from
 * AppComponent.getHiltInternalFactoryFactory(). It keeps no other state, so the instance works
 * only as far as the AppComponent it holds does.
 */
package pl.com.lanlalix.mobile.app;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import pl.com.lanlalix.mobile.app.registration.ui.RegistrationRouter;
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationFragmentEntryPoint2;
import pl.com.lanlalix.mobile.app.registration.ui.SmsVerificationFragmentEntryPoint2;

/**
 * The class is concrete yet defines only two methods, so every interface listed here must either
 * declare no other abstract method or be satisfied by fragmentComponentBuilder() and
 * getHiltInternalFactoryFactory(). Adding an interface with another abstract method means
 * implementing it here. Removing an interface makes any code that casts this component to it fail
 * with ClassCastException.
 */
public final class ActivityComponent implements FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
        pl.com.lanlalix.mobile.app.archive.ui.ArchiveFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.bluetooth.ui.BtConnectFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.common.parceltoolarge.ParcelTooLargeInjector,
        pl.com.lanlalix.mobile.app.home.ui.HomeInjector,
        pl.com.lanlalix.mobile.app.list.ui.ArchivePickupListEntryPoint,
        pl.com.lanlalix.mobile.app.list.ui.ArchiveSendListEntryPoint,
        pl.com.lanlalix.mobile.app.list.ui.PickupListEntryPoint,
        pl.com.lanlalix.mobile.app.list.ui.SendListEntryPoint,
        pl.com.lanlalix.mobile.app.login.ui.LoginFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.menu.ui.MenuFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.newpackage.confirmation.ui.NewPackageConfirmationEntryPoint,
        pl.com.lanlalix.mobile.app.newpackage.invoicedata.ui.InvoiceDataEntryPoint,
        pl.com.lanlalix.mobile.app.newpackage.processing.ui.BlikPaymentProcessingFragmentInjector,
        pl.com.lanlalix.mobile.app.newpackage.processing.ui.NewPackageDataProcessingErrorFragmentInjector,
        pl.com.lanlalix.mobile.app.newpackage.processing.ui.NewPackageProcessingFragmentInjector,
        pl.com.lanlalix.mobile.app.newpackage.processing.ui.PaymentOrDataProcessingFragmentInjector,
        pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui.ReceiverDataFragmentComponent,
        pl.com.lanlalix.mobile.app.newpackage.regulations.ui.RegulationsFragmentComponent,
        pl.com.lanlalix.mobile.app.newpackage.selectcountry.ui.SelectCountryFragmentComponent,
        pl.com.lanlalix.mobile.app.newpackage.sender.ui.SenderDataFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.newpackage.ui.NewPackageEntryPoint,
        pl.com.lanlalix.mobile.app.packagesummary.ui.PackageSummaryCallbacks,
        pl.com.lanlalix.mobile.app.payment.blikinput.ui.BlikInputCallbacks,
        pl.com.lanlalix.mobile.app.payment.paymenterror.ui.PaymentErrorFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.pickup.ui.PickupEndFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.pickup.ui.PickupOpenLockerFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.pickup.ui.PickupReopenLockerFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.rating.ui.RatingNavigation,
        pl.com.lanlalix.mobile.app.registration.ui.AddEmailFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.registration.ui.AddEmailVerificationFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.registration.ui.EmailPasswordFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.registration.ui.EmailVerificationFragmentEntryPoint,
        RegistrationRouter, RegistrationFragmentEntryPoint2, SmsVerificationFragmentEntryPoint2,
        pl.com.lanlalix.mobile.app.remindpassword.ui.EmailValidationRemindPasswordEntryPoint,
        pl.com.lanlalix.mobile.app.remindpassword.ui.NewPasswordRemindPasswordEntryPoint,
        pl.com.lanlalix.mobile.app.remindpassword.ui.PasswordChangedEntryPoint,
        pl.com.lanlalix.mobile.app.remindpassword.ui.RemindPasswordEntryPoint,
        pl.com.lanlalix.mobile.app.send.ui.fragment.SendFragmentListener,
        pl.com.lanlalix.mobile.app.send.ui.fragment.SendFragmentMarkerA,
        pl.com.lanlalix.mobile.app.send.ui.fragment.SendFragmentMarkerB,
        pl.com.lanlalix.mobile.app.send.ui.fragment.SendFragmentMarkerC,
        pl.com.lanlalix.mobile.app.send.ui.fragment.SendResultFragmentComponent,
        pl.com.lanlalix.mobile.app.send.ui.fragment.SendSummaryFragmentComponent,
        pl.com.lanlalix.mobile.app.send.view.SendPackageNotFitFragmentComponent,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
    // The parent activity-level component, set once in the constructor and never reassigned; every
    // call this class makes goes to it.
    public final AppComponent appComponent;

    public ActivityComponent(
            AppComponent appComponent) {

        this.appComponent = appComponent;
    }

    // The builder is taken from the parent AppComponent, which returns a new
    // FragmentComponentBuilderImpl wrapping itself on each call. Child fragments therefore get
    // builders tied to the activity component, not to this fragment component.
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return appComponent.fragmentComponentBuilder();
    }

    /**
     * A fragment's view models come from the same factory as its activity's.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached here: each call goes through AppComponent, which builds a new
        // InternalFactoryFactory from ViewModelKeys.keySet() and a fresh ViewModelFactoryImpl.
        return appComponent.getHiltInternalFactoryFactory();
    }
}
