/*
 * Hilt view model exposing a single LiveData of Fragment, emailState. The injected preferences are
 * only null-checked, and the LiveData starts without a value.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.data.PreferencesStorage;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

@HiltViewModel
public final class AddEmailSetupViewModel extends BaseViewModel {

    @Inject
    public AddEmailSetupViewModel(PreferencesStorage sharedPrefsHelper) {
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
    }

    public final MutableLiveData<Fragment> emailState = new MutableLiveData<>();

}
