/*
 * Application base that, on the first onCreate, copies app-level singletons from the Hilt
 * component into fields of the running application object, then continues the platform start-up.
 * provideValue returns the component from an ApplicationComponentManager that is built at field
 * initialisation. onCreate casts that component to AppComponent2 and reads its providers directly,
 * not through generated injectors.
 */
package pl.com.lanlalix.mobile.app;

import account.AccountTokenStore;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import creator.AppComponentCreator;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import app.data.PreferencesStorage;
import app.supplier.ValueProvider;
import worker.AppWorkerFactory;

import java.util.Collections;
import java.util.Map;

public abstract class DpdApplicationBase extends Application implements ValueProvider {
    /**
     * Set on the first onCreate, so a repeated call skips injection and only runs
     * super.onCreate().
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new AppComponentCreator(this));

    @Override // android.app.Application
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException unless the component is an AppComponent2 and
            // this object is the concrete application type.
            ComponentMarker componentMarker = (ComponentMarker) provideValue();
            DpdApplication dpdApplication = (DpdApplication) this;
            AppComponent2 appComponent2 = (AppComponent2) componentMarker;
            dpdApplication.sharedPrefsHelper = (PreferencesStorage) appComponent2.afRepositoryProvider.get();
            // Resolves the token store instance without keeping a reference to it
            AccountTokenStore accountTokenStore = (AccountTokenStore) appComponent2.apiKeyProvider.get();
            dpdApplication.crashlytics = (FirebaseCrashlytics) appComponent2.okHttpHelperProvider.get();
            // The map holds the provider itself, keyed by the worker's class name, so the worker
            // factory is resolved lazily on get(). The singleton map is immutable.
            Map map = Collections.singletonMap("pl.com.lanlalix.mobile.app.base.worker.ResendSydatixDataWorker",
                    appComponent2.workerFactoryProvider);
            dpdApplication.analytics = new AppWorkerFactory(map);
        }
        super.onCreate();
    }

    @Override
    public final Object provideValue() {
        // Hilt's manager creates the component on the first call and returns that same component
        // on later calls.
        return this.componentManager.generatedComponent();
    }
}
