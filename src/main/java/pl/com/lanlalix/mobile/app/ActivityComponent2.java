/*
 * Hilt view-model component that keeps one provider per factory index, 0 to 85, and gives Hilt a
 * map from view model class to provider. The constructor stores the SavedStateHandle and creates
 * every ViewModelFactory up front. Each factory gets the app component, this component and its own
 * index. Nothing is built until a provider's get() is called. Indices 4 and 80 are wrapped so
 * their value is built once and then reused. getHiltViewModelMap does not read the provider
 * fields. It builds new factories from the key table in ViewModelKeys, reusing only the app
 * component held by provider0.
 */
package pl.com.lanlalix.mobile.app;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import dagger.internal.SingleCheck;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implements ViewModelComponent so Hilt treats it as the view-model scope. It also implements the
 * factories entry point, which is how Hilt's view-model factory obtains getHiltViewModelMap and
 * getHiltViewModelAssistedMap from it.
 */
public final class ActivityComponent2 implements GeneratedComponent, dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Holds the SavedStateHandle passed in. It is final and is assigned first in the constructor,
     * so it is already set when the factories that receive this are created.
     */
    public final SavedStateHandle lifecycleOwner;
    /**
     * Indices 4 and 80 are the only ones wrapped in SingleCheckedProvider. That is why these two
     * fields are typed Provider and why no provider4 or provider80 field exists. The other
     * 84 fields hold bare factories.
     */
    public Provider registrationHelperProvider;
    /**
     * A SingleCheck wrapper around the factory for index 80, like registrationHelperProvider. The
     * first get() builds the value and later calls return that same object. Without DoubleCheck's
     * locking, concurrent first calls may run the factory more than once.
     */
    public Provider componentHolderProvider;
    /**
     * getHiltViewModelMap reads provider0.component to find the app component for the factories it
     * creates. The constructor assigns this field, so the map can be requested any time after
     * construction.
     */
    public ViewModelFactory provider0;
    public ViewModelFactory provider1;
    public ViewModelFactory provider2;
    public ViewModelFactory provider3;
    public ViewModelFactory provider5;
    public ViewModelFactory provider6;
    public ViewModelFactory provider7;
    public ViewModelFactory provider8;
    public ViewModelFactory provider9;
    public ViewModelFactory provider10;
    public ViewModelFactory provider11;
    public ViewModelFactory provider12;
    public ViewModelFactory provider13;
    public ViewModelFactory provider14;
    public ViewModelFactory provider15;
    public ViewModelFactory provider16;
    public ViewModelFactory provider17;
    public ViewModelFactory provider18;
    public ViewModelFactory provider19;
    public ViewModelFactory provider20;
    public ViewModelFactory provider21;
    public ViewModelFactory provider22;
    public ViewModelFactory provider23;
    public ViewModelFactory provider24;
    public ViewModelFactory provider25;
    public ViewModelFactory provider26;
    public ViewModelFactory provider27;
    public ViewModelFactory provider28;
    public ViewModelFactory provider29;
    public ViewModelFactory provider30;
    public ViewModelFactory provider31;
    public ViewModelFactory provider32;
    public ViewModelFactory provider33;
    public ViewModelFactory provider34;
    public ViewModelFactory provider35;
    public ViewModelFactory provider36;
    public ViewModelFactory provider37;
    public ViewModelFactory provider38;
    public ViewModelFactory provider39;
    public ViewModelFactory provider40;
    public ViewModelFactory provider41;
    public ViewModelFactory provider42;
    public ViewModelFactory provider43;
    public ViewModelFactory provider44;
    public ViewModelFactory provider45;
    public ViewModelFactory provider46;
    public ViewModelFactory provider47;
    public ViewModelFactory provider48;
    public ViewModelFactory provider49;
    public ViewModelFactory provider50;
    public ViewModelFactory provider51;
    public ViewModelFactory provider52;
    public ViewModelFactory provider53;
    public ViewModelFactory provider54;
    public ViewModelFactory provider55;
    public ViewModelFactory provider56;
    public ViewModelFactory provider57;
    public ViewModelFactory provider58;
    public ViewModelFactory provider59;
    public ViewModelFactory provider60;
    public ViewModelFactory provider61;
    public ViewModelFactory provider62;
    public ViewModelFactory provider63;
    public ViewModelFactory provider64;
    public ViewModelFactory provider65;
    public ViewModelFactory provider66;
    public ViewModelFactory provider67;
    public ViewModelFactory provider68;
    public ViewModelFactory provider69;
    public ViewModelFactory provider70;
    public ViewModelFactory provider71;
    public ViewModelFactory provider72;
    public ViewModelFactory provider73;
    public ViewModelFactory provider74;
    public ViewModelFactory provider75;
    public ViewModelFactory provider76;
    public ViewModelFactory provider77;
    public ViewModelFactory provider78;
    public ViewModelFactory provider79;
    public ViewModelFactory provider81;
    public ViewModelFactory provider82;
    public ViewModelFactory provider83;
    public ViewModelFactory provider84;
    public ViewModelFactory provider85;

    /**
     * Every factory receives appComponent2, this, its own index and the constant 1; only the index
     * differs, so provider37 gets index 37. No get() is called here, so no view model or
     * dependency is created during construction.
     */
    public ActivityComponent2(AppComponent2 appComponent2, ActivityRetainedComponent activityRetainedComponent,
                              SavedStateHandle state) {
        this.lifecycleOwner = state;
        // Indices 0 to 3 have no caching wrapper, so each get() goes straight to the factory.
        this.provider0 = new ViewModelFactory(appComponent2, this, 0, 1);
        this.provider1 = new ViewModelFactory(appComponent2, this, 1, 1);
        this.provider2 = new ViewModelFactory(appComponent2, this, 2, 1);
        this.provider3 = new ViewModelFactory(appComponent2, this, 3, 1);
        // Index 4 goes through SingleCheck.provider, so within this component the first get()
        // builds the value and later calls return that same instance. Another ActivityComponent2
        // gets its own instance.
        this.registrationHelperProvider = SingleCheck.provider(new ViewModelFactory(appComponent2, this, 4, 1));
        this.provider5 = new ViewModelFactory(appComponent2, this, 5, 1);
        this.provider6 = new ViewModelFactory(appComponent2, this, 6, 1);
        this.provider7 = new ViewModelFactory(appComponent2, this, 7, 1);
        this.provider8 = new ViewModelFactory(appComponent2, this, 8, 1);
        this.provider9 = new ViewModelFactory(appComponent2, this, 9, 1);
        this.provider10 = new ViewModelFactory(appComponent2, this, 10, 1);
        this.provider11 = new ViewModelFactory(appComponent2, this, 11, 1);
        this.provider12 = new ViewModelFactory(appComponent2, this, 12, 1);
        this.provider13 = new ViewModelFactory(appComponent2, this, 13, 1);
        this.provider14 = new ViewModelFactory(appComponent2, this, 14, 1);
        this.provider15 = new ViewModelFactory(appComponent2, this, 15, 1);
        this.provider16 = new ViewModelFactory(appComponent2, this, 16, 1);
        this.provider17 = new ViewModelFactory(appComponent2, this, 17, 1);
        this.provider18 = new ViewModelFactory(appComponent2, this, 18, 1);
        this.provider19 = new ViewModelFactory(appComponent2, this, 19, 1);
        this.provider20 = new ViewModelFactory(appComponent2, this, 20, 1);
        this.provider21 = new ViewModelFactory(appComponent2, this, 21, 1);
        this.provider22 = new ViewModelFactory(appComponent2, this, 22, 1);
        this.provider23 = new ViewModelFactory(appComponent2, this, 23, 1);
        this.provider24 = new ViewModelFactory(appComponent2, this, 24, 1);
        this.provider25 = new ViewModelFactory(appComponent2, this, 25, 1);
        this.provider26 = new ViewModelFactory(appComponent2, this, 26, 1);
        this.provider27 = new ViewModelFactory(appComponent2, this, 27, 1);
        this.provider28 = new ViewModelFactory(appComponent2, this, 28, 1);
        this.provider29 = new ViewModelFactory(appComponent2, this, 29, 1);
        this.provider30 = new ViewModelFactory(appComponent2, this, 30, 1);
        this.provider31 = new ViewModelFactory(appComponent2, this, 31, 1);
        this.provider32 = new ViewModelFactory(appComponent2, this, 32, 1);
        this.provider33 = new ViewModelFactory(appComponent2, this, 33, 1);
        this.provider34 = new ViewModelFactory(appComponent2, this, 34, 1);
        this.provider35 = new ViewModelFactory(appComponent2, this, 35, 1);
        this.provider36 = new ViewModelFactory(appComponent2, this, 36, 1);
        this.provider37 = new ViewModelFactory(appComponent2, this, 37, 1);
        this.provider38 = new ViewModelFactory(appComponent2, this, 38, 1);
        this.provider39 = new ViewModelFactory(appComponent2, this, 39, 1);
        this.provider40 = new ViewModelFactory(appComponent2, this, 40, 1);
        this.provider41 = new ViewModelFactory(appComponent2, this, 41, 1);
        this.provider42 = new ViewModelFactory(appComponent2, this, 42, 1);
        this.provider43 = new ViewModelFactory(appComponent2, this, 43, 1);
        this.provider44 = new ViewModelFactory(appComponent2, this, 44, 1);
        this.provider45 = new ViewModelFactory(appComponent2, this, 45, 1);
        this.provider46 = new ViewModelFactory(appComponent2, this, 46, 1);
        this.provider47 = new ViewModelFactory(appComponent2, this, 47, 1);
        this.provider48 = new ViewModelFactory(appComponent2, this, 48, 1);
        this.provider49 = new ViewModelFactory(appComponent2, this, 49, 1);
        this.provider50 = new ViewModelFactory(appComponent2, this, 50, 1);
        this.provider51 = new ViewModelFactory(appComponent2, this, 51, 1);
        this.provider52 = new ViewModelFactory(appComponent2, this, 52, 1);
        this.provider53 = new ViewModelFactory(appComponent2, this, 53, 1);
        this.provider54 = new ViewModelFactory(appComponent2, this, 54, 1);
        this.provider55 = new ViewModelFactory(appComponent2, this, 55, 1);
        this.provider56 = new ViewModelFactory(appComponent2, this, 56, 1);
        this.provider57 = new ViewModelFactory(appComponent2, this, 57, 1);
        this.provider58 = new ViewModelFactory(appComponent2, this, 58, 1);
        this.provider59 = new ViewModelFactory(appComponent2, this, 59, 1);
        this.provider60 = new ViewModelFactory(appComponent2, this, 60, 1);
        this.provider61 = new ViewModelFactory(appComponent2, this, 61, 1);
        this.provider62 = new ViewModelFactory(appComponent2, this, 62, 1);
        this.provider63 = new ViewModelFactory(appComponent2, this, 63, 1);
        this.provider64 = new ViewModelFactory(appComponent2, this, 64, 1);
        this.provider65 = new ViewModelFactory(appComponent2, this, 65, 1);
        this.provider66 = new ViewModelFactory(appComponent2, this, 66, 1);
        this.provider67 = new ViewModelFactory(appComponent2, this, 67, 1);
        this.provider68 = new ViewModelFactory(appComponent2, this, 68, 1);
        this.provider69 = new ViewModelFactory(appComponent2, this, 69, 1);
        this.provider70 = new ViewModelFactory(appComponent2, this, 70, 1);
        this.provider71 = new ViewModelFactory(appComponent2, this, 71, 1);
        this.provider72 = new ViewModelFactory(appComponent2, this, 72, 1);
        this.provider73 = new ViewModelFactory(appComponent2, this, 73, 1);
        this.provider74 = new ViewModelFactory(appComponent2, this, 74, 1);
        this.provider75 = new ViewModelFactory(appComponent2, this, 75, 1);
        this.provider76 = new ViewModelFactory(appComponent2, this, 76, 1);
        this.provider77 = new ViewModelFactory(appComponent2, this, 77, 1);
        this.provider78 = new ViewModelFactory(appComponent2, this, 78, 1);
        this.provider79 = new ViewModelFactory(appComponent2, this, 79, 1);
        // Index 80 gets the same caching as index 4. No other index has a caching wrapper in this
        // component.
        this.componentHolderProvider = SingleCheck.provider(new ViewModelFactory(appComponent2, this, 80, 1));
        this.provider81 = new ViewModelFactory(appComponent2, this, 81, 1);
        this.provider82 = new ViewModelFactory(appComponent2, this, 82, 1);
        this.provider83 = new ViewModelFactory(appComponent2, this, 83, 1);
        this.provider84 = new ViewModelFactory(appComponent2, this, 84, 1);
        this.provider85 = new ViewModelFactory(appComponent2, this, 85, 1);
    }

    /**
     * Each view model class the factory table builds, with a provider of it in this component.
     */
    @Override
    public java.util.Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // LinkedHashMap keeps the entry order of ViewModelKeys.subIds(), so iterating the result
        // follows that table's order.
        java.util.Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> map = new java.util.LinkedHashMap<>();
        // Each entry pairs a view model class with a factory index. An entry with value 12 yields
        // a factory equal in arguments to provider12, but as a separate object.
        for (java.util.Map.Entry<Class<?>, Integer> entry : ViewModelKeys.subIds().entrySet()) {
            // These factories are created here and do not go through the fields, so the
            // SingleCheck wrappers on indices 4 and 80 are not part of the map's providers. The
            // raw Provider cast depends on ViewModelFactory being a Provider, which
            // SingleCheck.provider in the constructor already requires.
            map.put(entry.getKey(), (Provider) new ViewModelFactory(provider0.component, this, entry.getValue(), 1));
        }
        // Each call builds a new map with new factories, so two calls never share provider
        // objects. An empty subIds() gives an empty map.
        return map;
    }

    /**
     * This component supplies no assisted-injection view models. The result is always the
     * immutable empty map, so callers cannot put entries into it.
     */
    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return java.util.Collections.emptyMap();
    }
}
