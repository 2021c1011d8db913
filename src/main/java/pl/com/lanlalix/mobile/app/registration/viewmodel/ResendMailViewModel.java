/*
 * Hilt view model that builds a ResendCodeHelper from the factory, passing itself and the saved
 * state handle. The authentication helper and the preferences are null-checked but not stored.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import account.AccountTokenStore;
import app.data.PreferencesStorage;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import pl.com.lanlalix.mobile.app.RegistrationHelperProvider;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.helper.ResendCodeHelper;

@HiltViewModel public final class ResendMailViewModel extends BaseViewModel
{

    @Inject public ResendMailViewModel(
        AccountTokenStore dpdAuthenticationHelper, PreferencesStorage sharedPrefsHelper, RegistrationHelperProvider resendMailHelperFactory,
        SavedStateHandle stateHandle
    )
    {
        Intrinsics.checkNotNullParameter(dpdAuthenticationHelper, "dpdAuthenticationHelper");
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        Intrinsics.checkNotNullParameter(resendMailHelperFactory, "resendMailHelperFactory");
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");

        // Built once here, so the helper lives exactly as long as this view model.
        this.resendMailHelper = resendMailHelperFactory.createRegistrationHelper(this, stateHandle);
    }

    public final ResendCodeHelper resendMailHelper;
}
