/*
 * Wraps a SwitchingProvider and builds ResendSydatixDataWorker objects from its AppComponent2
 * instance.
 */
package pl.com.lanlalix.mobile.app;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.data.PreferencesStorage;
import pl.com.lanlalix.mobile.app.base.worker.ResendSydatixDataWorker;

public final class SwitchingProviderHolder {
    public final SwitchingProvider switchingProvider;

    public SwitchingProviderHolder(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * Builds the worker WorkManager asks for, with the singleton component's dependencies.
     */
    public ResendSydatixDataWorker create(Context context, WorkerParameters params) {
        AppComponent2 component = switchingProvider.singletonComponent;
        // createApiManager() is called again for every worker. The PreferencesStorage comes from
        // afRepositoryProvider, and the cast fails at runtime if that provider returns another
        // type.
        return new ResendSydatixDataWorker(context, params, component.createApiManager(),
                (PreferencesStorage) component.afRepositoryProvider.get());
    }
}
