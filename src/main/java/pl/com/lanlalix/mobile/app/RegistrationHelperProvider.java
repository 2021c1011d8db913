/*
 * Builds a ResendCodeHelper for a given view model and saved state. It takes Resources and a new
 * ApiManager from the app component that its ViewModelFactory holds.
 */
package pl.com.lanlalix.mobile.app;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.helper.ResendCodeHelper;

public final class RegistrationHelperProvider {
    public final ViewModelFactory appComponent;

    public RegistrationHelperProvider(ViewModelFactory viewModelFactory) {
        this.appComponent = viewModelFactory;
    }

    /**
     * Each call builds a new ApiManager, so no two helpers share one. The trailing 0 is passed
     * through unchanged.
     */
    public final ResendCodeHelper createRegistrationHelper(BaseViewModel baseViewModel, SavedStateHandle state) {
        ViewModelFactory viewModelFactory = this.appComponent;
        Resources resources = (Resources) viewModelFactory.component.resourcesProvider.get();
        ApiManager createApiManager = viewModelFactory.component.createApiManager();
        return new ResendCodeHelper(baseViewModel, state, resources, createApiManager, 0);
    }
}
