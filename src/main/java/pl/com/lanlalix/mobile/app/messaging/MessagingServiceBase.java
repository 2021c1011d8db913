/*
 * Firebase messaging service base that lazily builds its Hilt service component in provideValue
 * and, in onCreate, fills MessagingService's fields by hand from the singleton component. Those
 * fields are an API manager, the token store, the preferences storage and a notification displayer
 * built on the context module's context. Injection runs before super.onCreate, so the fields are
 * set by the time the superclass starts.
 */
package pl.com.lanlalix.mobile.app.messaging;

import android.content.Context;

import app.data.PreferencesStorage;
import account.AccountTokenStore;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.supplier.ValueProvider;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.internal.Preconditions;

import pl.com.lanlalix.mobile.app.AppComponent2;
import pl.com.lanlalix.mobile.app.ServiceComponent;

public abstract class MessagingServiceBase extends FirebaseMessagingService implements ValueProvider {
    /**
     * Created once through double-checked locking in provideValue; volatile so other threads see
     * the finished object.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against filling the fields twice if onCreate runs again on this instance.
     */
    public boolean injected = false;


    @Override
    public final Object provideValue() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Dependencies are injected once, before the service starts.
    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;

            MessagingServiceEntryPoint messagingServiceEntryPoint = (MessagingServiceEntryPoint)provideValue();
            MessagingService messagingService = (MessagingService)this;
            // The component must be a ServiceComponent, and this instance a MessagingService, or
            // the casts throw ClassCastException; singletonComponent supplies every dependency
            // below.
            AppComponent2 appComponent = ((ServiceComponent) messagingServiceEntryPoint).singletonComponent;
            messagingService.apiManager = appComponent.createApiManager();
            messagingService.authHelper = (AccountTokenStore) appComponent.apiKeyProvider.get();
            messagingService.sharedPrefsHelper = (PreferencesStorage) appComponent.preferencesStorageProvider.get();
            Context context = appComponent.contextModule.context;
            // Throws if the module's context is null, before the displayer is built with it.
            Preconditions.checkNotNullFromProvides(context);
            messagingService.notificationDisplayer = new AndroidNotificationDisplayer(context);

        }
        super.onCreate();
    }
}
