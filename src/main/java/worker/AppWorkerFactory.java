package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

import pl.com.lanlalix.mobile.app.SwitchingProviderHolder;

/**
 * WorkManager's factory for the app's injected workers: each worker class name maps to a provider
 * of the factory that builds that worker with its dependencies. Workers not in the map are left
 * to WorkManager's default factory (null).
 */
public final class AppWorkerFactory extends WorkerFactory {
    private final Map<String, Provider<?>> workerFactories;

    public AppWorkerFactory(Map<String, ? extends Provider<?>> workerFactories) {
        this.workerFactories = (Map<String, Provider<?>>) workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<?> provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return ((SwitchingProviderHolder) provider.get()).create(appContext, workerParameters);
    }
}
