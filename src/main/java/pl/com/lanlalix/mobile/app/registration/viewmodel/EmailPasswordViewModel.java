/*
 * Hilt view model for choosing a password and its confirmation. Each field's LiveData is observed
 * forever by its own handler, and a mediator watching both fields drives registerButtonEnabled.
 * registerClick validates the password and the confirmation, writes both error LiveData and
 * launches registration only when both errors are null. email has no initial value.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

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
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.ui.ObserverCallback;

@HiltViewModel
public final class EmailPasswordViewModel extends BaseViewModel {

    @Inject
    public EmailPasswordViewModel(
            ApiManager apiManager,
            AccountTokenStore dpdAuthenticationHelper,
            PreferencesStorage sharedPrefsHelper,
            FormValidator passwordValidator
    ) {
        // Throw on null; apiManager and passwordValidator are not checked.
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        Intrinsics.checkNotNullParameter(dpdAuthenticationHelper, "dpdAuthenticationHelper");

        this.apiManager = apiManager;
        this.authHelper = dpdAuthenticationHelper;
        this.passwordValidator = passwordValidator;

        this.emailEvents = new MutableLiveData<>();

        MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
        loadingData.setValue(false);
        this.loadingState = loadingData;

        // The plain string copies start empty, separate from the LiveData, which start without a
        // value.
        this.password = "";
        this.passwordError = new MutableLiveData<>();
        MutableLiveData<String> passwordLiveData = new MutableLiveData<>();
        EmailPasswordViewModel$passwordData$1$1 passwordObserver = new EmailPasswordViewModel$passwordData$1$1(this);
        // A forever observer needs no lifecycle owner, so edits are handled even with no screen
        // observing.
        passwordLiveData.observeForever(new ObserverCallback(passwordObserver, 17));
        this.passwordData = passwordLiveData;

        this.repeatPassword = "";
        this.repeatPasswordError = new MutableLiveData<>();
        MutableLiveData<String> repeatLiveData = new MutableLiveData<>();
        EmailPasswordViewModel$repeatPasswordData$1$1 repeatObserver = new EmailPasswordViewModel$repeatPasswordData$1$1(this);
        repeatLiveData.observeForever(new ObserverCallback(repeatObserver, 18));
        this.repeatPasswordData = repeatLiveData;

        // Each source gets its own observer holding the mediator and this view model, so a change
        // in either field recalculates the button state. Sources are only watched while the
        // mediator has an active observer.
        MediatorLiveData<Boolean> mediator = new MediatorLiveData<>();
        EmailPasswordViewModel$registerButtonEnabled$1$1 passwordSourceObserver = new EmailPasswordViewModel$registerButtonEnabled$1$1(mediator, this);
        // passwordData and repeatPasswordData are assigned above, so the mediator watches the same
        // objects the fields hold.
        mediator.addSource(this.passwordData, new ObserverCallback(passwordSourceObserver, 19));
        EmailPasswordViewModel$registerButtonEnabled$1$2 repeatSourceObserver = new EmailPasswordViewModel$registerButtonEnabled$1$2(mediator, this);
        mediator.addSource(this.repeatPasswordData, new ObserverCallback(repeatSourceObserver, 20));
        this.registerButtonEnabled = mediator;
    }

    public String email;
    public final MutableLiveData<Fragment> emailEvents;
    public final ApiManager apiManager;
    public final AccountTokenStore authHelper;
    public final MutableLiveData<Boolean> loadingState;

    public final MutableLiveData<String> passwordError;
    public final MutableLiveData<String> passwordData;
    public String password;
    public String repeatPassword;
    public final MutableLiveData<String> repeatPasswordData;
    public final MutableLiveData<String> repeatPasswordError;
    public final MediatorLiveData<Boolean> registerButtonEnabled;

    public final void registerClick() {
        MutableLiveData<String> errorData = this.passwordError;
        LiveData passwordLiveData = this.passwordData;
        String passwordValue = (String) passwordLiveData.getValue();
        FormValidator validator = (FormValidator) this.passwordValidator;
        // The validator returns null for an acceptable password and a non-null value otherwise.
        errorData.setValue(validator.validatePassword(passwordValue));
        // The confirmation is checked even when the password itself failed, so both errors can
        // show at once.
        this.repeatPasswordError.setValue(validator.validatePasswordConfirmation((String) passwordLiveData.getValue(), (String) this.repeatPasswordData.getValue()));
        boolean isValid = false;
        // For example, a valid password with a mismatched confirmation leaves isValid false and
        // nothing is launched.
        if (errorData.getValue() == null && this.repeatPasswordError.getValue() == null) {
            isValid = true;
        }
        if (isValid) {
            // Launched in viewModelScope, so it is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailPasswordViewModel$registerClick$1(this, null));
        }
    }

    public final FormValidator passwordValidator;

    /** The form's register button, as its binding calls it. */
    public final void submit() {
        // Same effect as registerClick.
        registerClick();
    }
}
