/*
 * Hilt view model that null-checks the injected preferences storage and exposes it as a public
 * final field.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.data.PreferencesStorage;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

@HiltViewModel
public final class SharedPrefsViewModel extends BaseViewModel {

    @Inject public SharedPrefsViewModel(PreferencesStorage sharedPrefsHelper)
    {
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");

        this.sharedPrefsHelper = sharedPrefsHelper;
    }

    public final PreferencesStorage sharedPrefsHelper;
}
