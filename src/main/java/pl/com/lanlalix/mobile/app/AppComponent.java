/*
 * Activity-level Hilt component: it implements Hilt's ActivityComponent and the app's activity
 * entry-point interfaces, and it is built from the AppComponent2 instance and an
 * ActivityRetainedComponent. Fragment components (ActivityComponent objects) keep a reference to
 * it and forward their builder and view-model factory requests here. As a result, fragment and
 * activity callers alike get builders wrapping this object and factories built from the same two
 * parent components. A view-model factory provider is also created once per instance in the
 * constructor.
 */
package pl.com.lanlalix.mobile.app;


import java.util.Collections;

import viewmodels.ViewModelFactoryImpl;

import pl.com.lanlalix.mobile.app.registration.ui.RegistrationNavigation;
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationResultListener;
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationStepListener;
import pl.com.lanlalix.mobile.app.registration.ui.RegistrationAnalytics;


import app.di.ScopedProvider;
import dagger.internal.SingleCheck;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Because the class is concrete and defines only two methods, no listed interface may declare any
 * other abstract method. Code that casts this component to one of these interfaces fails with
 * ClassCastException if that interface is dropped from the list.
 */
public final class AppComponent implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent, pl.com.lanlalix.mobile.app.activation.ui.ActivationConfirmationActivityEntryPoint,
        pl.com.lanlalix.mobile.app.alias.ui.AliasActivityEntryPoint,
        pl.com.lanlalix.mobile.app.barcode.ui.BarcodeActivityEntryPoint,
        pl.com.lanlalix.mobile.app.begin.ui.BeginActivityEntryPoint,
        pl.com.lanlalix.mobile.app.change_theme.ui.ChangeThemeMarker,
        pl.com.lanlalix.mobile.app.consents.ui.ConsentsInjector,
        pl.com.lanlalix.mobile.app.home.ui.HomeComponentMarker,
        pl.com.lanlalix.mobile.app.launchscreens.ui.LaunchScreenView,
        pl.com.lanlalix.mobile.app.login.ui.LoginFragmentMarker,
        pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageMarker,
        pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.SelectPointCallback,
        pl.com.lanlalix.mobile.app.notification.ui.NotificationUiMarker,
        pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsCallbacks,
        pl.com.lanlalix.mobile.app.permissionsettings.ui.BluetoothPermissionSettingsEntryPoint,
        pl.com.lanlalix.mobile.app.permissionsettings.ui.ContactsPermissionSettingsEntryPoint,
        pl.com.lanlalix.mobile.app.permissionsettings.ui.LocationPermissionSettingsEntryPoint,
        pl.com.lanlalix.mobile.app.pickup.ui.PickupFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.profile.ui.DeleteAccountListener,
        pl.com.lanlalix.mobile.app.rating.ui.RatingDialogHost,
        pl.com.lanlalix.mobile.app.rating.ui.RatingFeedbackListener,
        pl.com.lanlalix.mobile.app.rating.ui.RatingResultListener,
        pl.com.lanlalix.mobile.app.registration.ui.RegistrationFragmentEntryPoint,
        pl.com.lanlalix.mobile.app.registration.ui.SmsVerificationFragmentEntryPoint,
        RegistrationStepListener, RegistrationNavigation, RegistrationResultListener, RegistrationAnalytics,
        pl.com.lanlalix.mobile.app.remindpassword.ui.RemindPasswordModuleEntryPoint,
        pl.com.lanlalix.mobile.app.salesbar.ui.DownloadHost,
        pl.com.lanlalix.mobile.app.send.ui.activity.SendActivityEventListener,
        pl.com.lanlalix.mobile.app.send.ui.activity.SendActivityStateListener,
        pl.com.lanlalix.mobile.app.sharepackage.ui.ShareSectionMarker,
        pl.com.lanlalix.mobile.app.sharepackage.ui.ShareActionListener,
        pl.com.lanlalix.mobile.app.sharepackage.ui.ShareStateHolder,
        pl.com.lanlalix.mobile.app.sharepackage.ui.ShareEventHandler,
        pl.com.lanlalix.mobile.app.sharepackage.ui.ShareContactsCallback,
        pl.com.lanlalix.mobile.app.terms.ui.TermsContract,
        pl.com.lanlalix.mobile.app.webview.ui.WebViewComponent,
        pl.com.lanlalix.mobile.app.webview.ui.WebViewCallbacks,
        pl.com.lanlalix.mobile.app.whatsnew.ui.WhatsNewContract {
    public final AppComponent2 singletonComponent;

    // The retained component this activity component was built under; only
    // getHiltInternalFactoryFactory() reads it here.
    public final ActivityRetainedComponent activityRetainedComponent;

    // This self reference is initialized before the constructor body runs, so it is already
    // non-null when the constructor passes it to ViewModelFactory.
    public final AppComponent appComponent = this;

    public javax.inject.Provider viewModelFactoryProvider;

    public AppComponent(
            AppComponent2 singletonComponent,

            ActivityRetainedComponent activityRetainedComponent) {

        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        // SingleCheck keeps the first object its wrapped factory returns and gives it back on
        // later get() calls, without locking. The factory receives both this component and the
        // AppComponent2 instance.
        this.viewModelFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, appComponent, 0, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder that wraps this component. Every fragment component
        // built from it, including through ActivityComponent's forwarding, therefore shares this
        // activity component as its parent.
        return new FragmentComponentBuilderImpl(this);
    }

    /**
     * Hilt's activity view-model factory: it builds a view-model component for each view model
     * the activity asks for by class.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory is built on every call and is given ViewModelKeys.keySet(). Its view-model
        // factory is made from the singleton and retained components only, not from this activity
        // component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelKeys.keySet(),
                new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent));
    }
}
