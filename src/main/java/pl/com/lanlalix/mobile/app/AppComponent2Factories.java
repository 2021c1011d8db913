package pl.com.lanlalix.mobile.app;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.n0_2;

import dagger.internal.Preconditions;
import helpers.PreferencesHelper;
import storage.PreferencesContextHelper;
import app.data.PreferencesStorage;

import pl.com.lanlalix.mobile.app.list.data.ListDataSource;

/**
 * Factory methods of the application component for the list data source and the preferences
 * context helper, built from its providers.
 */
public final class AppComponent2Factories {
    /**
     * Builds a new ListDataSource, PreferencesHelper and n0_2 on every call. Both
     * PreferencesStorage arguments come from afRepositoryProvider.
     */
    public static ListDataSource createListDataSource(AppComponent2 appComponent) {
        return new ListDataSource((PreferencesStorage) appComponent.afRepositoryProvider.get(),
                (Resources) appComponent.resourcesProvider.get(), new n0_2(),
                new PreferencesHelper((PreferencesStorage) appComponent.afRepositoryProvider.get()));
    }

    public static PreferencesContextHelper createPreferencesContextHelper(AppComponent2 appComponent) {
        // Dereferences appComponent, so a null argument throws NullPointerException here.
        appComponent.getClass();
        Object companion = PreferencesContextHelper.Companion;
        PreferencesStorage preferencesStorage = (PreferencesStorage) appComponent.afRepositoryProvider.get();
        // The Context is read straight from contextModule, not through a provider.
        Context context = appComponent.contextModule.context;
        Preconditions.checkNotNullFromProvides(context);
        return new PreferencesContextHelper(preferencesStorage, context);
    }

}
