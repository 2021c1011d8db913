/*
 * Hilt view model for the email verification step. closeClick either refreshes the session in a
 * coroutine or emits a close event at once. Resending the mail is handled by a ResendCodeHelper
 * built from the factory and the saved state. loadingStateView is the same LiveData as
 * loadingState.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import account.AccountTokenStore;
import androidx.lifecycle.ViewModelKt;
import app.event.SingleLiveEvent;
import app.meta.Unit;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import pl.com.lanlalix.mobile.app.RegistrationHelperProvider;
import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.helper.ResendCodeHelper;

@HiltViewModel
public final class AddEmailVerificationViewModel extends BaseViewModel {

    @Inject
    public AddEmailVerificationViewModel(
            RegistrationHelperProvider resendMailHelperFactory,
            SavedStateHandle stateHandle,
            ApiManager apiManager,
            AccountTokenStore dpdAuthHelper
    ) {
        // Each check throws on null; apiManager is not checked.
        Intrinsics.checkNotNullParameter(resendMailHelperFactory, "resendMailHelperFactory");
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        Intrinsics.checkNotNullParameter(dpdAuthHelper, "dpdAuthHelper");

        this.apiManager = apiManager;
        this.dpdAuthHelper = dpdAuthHelper;
        this.resendMailEvents = new SingleLiveEvent<>();

        // Field initializers run before this constructor body, so loadingState already exists and
        // loadingStateView becomes the same object.
        loadingStateView = loadingState;
        // The helper receives this view model and the saved state handle.
        this.resendMailHelper = resendMailHelperFactory.createRegistrationHelper(this, stateHandle);
    }

    public final SingleLiveEvent<Unit> closeEvents = new SingleLiveEvent<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    public final ResendCodeHelper resendMailHelper;

    public final void closeClick() {
        // The stored refresh token picks the path. If it is present, loading is switched on and
        // RefreshTokenAfterEmailActivation runs with that token. If it is null, the screen is told
        // to close straight away.
        String string = dpdAuthHelper.getRefreshToken();
        if (string != null) {
            loadingState.setValue(true);
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshTokenAfterEmailActivation(this, string).run(continuation));
        } else {
            closeEvents.setValue(Unit.UNIT);
        }
    }

    /**
     * Assigned in the constructor rather than inline.
     */
    public final SingleLiveEvent<Unit> resendMailEvents;
    public final ApiManager apiManager;
    public final AccountTokenStore dpdAuthHelper;

    public final MutableLiveData loadingStateView;
}
