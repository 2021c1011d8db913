/*
 * Hilt view model for setting a password with a confirmation field. Each field's LiveData has a
 * forever observer, and a mediator over both fields drives registerButtonEnabled. registerClick
 * runs both validations, publishes the errors and starts registration only when both are null.
 * Resources are kept alongside the other helpers, and helperText has no initial value.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import account.AccountTokenStore;
import androidx.lifecycle.ViewModelKt;
import app.data.FormValidator;
import app.data.PreferencesStorage;
import app.event.SingleLiveEvent;
import app.meta.Unit;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.ui.ObserverCallback;

@HiltViewModel
public final class PasswordViewModel extends BaseViewModel {

    @Inject
    public PasswordViewModel(
            PreferencesStorage sharedPrefsHelper,
            ApiManager apiManager,
            AccountTokenStore dpdAuthenticationHelper,
            FormValidator passwordValidator,
            Resources resources
    ) {
        // Throw on null; apiManager and passwordValidator are not checked.
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        Intrinsics.checkNotNullParameter(dpdAuthenticationHelper, "dpdAuthenticationHelper");
        Intrinsics.checkNotNullParameter(resources, "resources");

        this.apiManager = apiManager;
        this.authHelper = dpdAuthenticationHelper;
        this.passwordValidator = passwordValidator;
        this.resources = resources;

        this.loadingEvents = new SingleLiveEvent<>();

        MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
        loadingData.setValue(false);
        this.loadingState = loadingData;

        // The plain string copies start empty, separate from the LiveData, which start without a
        // value.
        this.passwordText = "";
        this.passwordError = new MutableLiveData<>();
        MutableLiveData<String> passwordLiveData = new MutableLiveData<>();
        PasswordViewModel$passwordData$1$1 passwordObserver = new PasswordViewModel$passwordData$1$1(this);
        // observeForever works without a lifecycle owner, so every change reaches the handler.
        passwordLiveData.observeForever(new ObserverCallback(passwordObserver, 21));
        this.passwordData = passwordLiveData;

        this.repeatPasswordText = "";
        this.repeatPasswordError = new MutableLiveData<>();
        MutableLiveData<String> repeatLiveData = new MutableLiveData<>();
        PasswordViewModel$repeatPasswordData$1$1 repeatObserver = new PasswordViewModel$repeatPasswordData$1$1(this);
        repeatLiveData.observeForever(new ObserverCallback(repeatObserver, 22));
        this.repeatPasswordData = repeatLiveData;

        // Both fields feed one mediator, each through an observer holding the mediator and this
        // view model. The mediator only watches them while it has an active observer.
        MediatorLiveData<Boolean> mediator = new MediatorLiveData<>();
        PasswordViewModel$registerButtonEnabled$1$1 passwordSourceObserver = new PasswordViewModel$registerButtonEnabled$1$1(mediator, this);
        // The sources are assigned above, so the mediator watches the same objects the fields
        // expose.
        mediator.addSource(this.passwordData, new ObserverCallback(passwordSourceObserver, 23));
        PasswordViewModel$registerButtonEnabled$1$2 repeatSourceObserver = new PasswordViewModel$registerButtonEnabled$1$2(mediator, this);
        mediator.addSource(this.repeatPasswordData, new ObserverCallback(repeatSourceObserver, 24));
        this.registerButtonEnabled = mediator;
    }

    public final ApiManager apiManager;
    public final AccountTokenStore authHelper;

    public final MutableLiveData<String> passwordError;

    /**
     * Null until assigned from outside this constructor.
     */
    public String helperText;
    public final MutableLiveData<String> repeatPasswordError;
    public final FormValidator passwordValidator;
    public final MediatorLiveData<Boolean> registerButtonEnabled;
    public final Resources resources;
    public final SingleLiveEvent<Fragment> loadingEvents;
    public final MutableLiveData<Boolean> loadingState;
    public String passwordText;
    public final MutableLiveData<String> passwordData;

    public String repeatPasswordText;
    public final MutableLiveData<String> repeatPasswordData;

    public final void registerClick() {
        MutableLiveData<String> errorData = this.passwordError;
        LiveData passwordLiveData = this.passwordData;
        String passwordValue = (String) passwordLiveData.getValue();
        FormValidator validator = (FormValidator) this.passwordValidator;
        // A null validator result means the password passes.
        errorData.setValue(validator.validatePassword(passwordValue));
        // Always validated, even after a password error, so both messages can appear together.
        this.repeatPasswordError.setValue(validator.validatePasswordConfirmation((String) passwordLiveData.getValue(), (String) this.repeatPasswordData.getValue()));
        boolean isValid = false;
        // For example, a valid password with a non-null confirmation error keeps isValid false and
        // skips the launch.
        if (errorData.getValue() == null && this.repeatPasswordError.getValue() == null) {
            isValid = true;
        }
        if (isValid) {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PasswordViewModel$registerClick$1(this, null));
        }
    }
}
