package pl.com.lanlalix.mobile.app.registration.viewmodel;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import app.data.PreferencesStorage;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Exposes the injected preferences storage as a public final field for views to reach.
 */
@HiltViewModel
public final class SharedPrefsViewModel extends BaseViewModel {

    @Inject public SharedPrefsViewModel(PreferencesStorage sharedPrefsHelper)
    {
        k9_2.g(sharedPrefsHelper, "sharedPrefsHelper");

        this.sharedPrefsHelper = sharedPrefsHelper;
    }

    public final PreferencesStorage sharedPrefsHelper;
}
