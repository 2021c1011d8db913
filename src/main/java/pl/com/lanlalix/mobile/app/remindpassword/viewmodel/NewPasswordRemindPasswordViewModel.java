/*
 * Holds the new-password form for the remind-password flow, validates it on submit and starts the
 * update request. The constructor wires passwordData and repeatPasswordData both to forever
 * observers and to the savePasswordButtonIsActive mediator, each through its own callback.
 * submitNewPassword runs both validators, publishes their results to the two result LiveData, and
 * launches the request only when both results are null. The request receives this view model and
 * the payload.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import app.data.FormValidator;
import app.event.SingleLiveEvent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.api.models.requests.PasswordUpdateModel;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.remindpassword.ui.ObserverLambdaWrapper;

public final class NewPasswordRemindPasswordViewModel extends BaseViewModel {
    /**
     * userId and key are never set in this class; they go into the update payload as they are, so
     * they are still null unless assigned before submitNewPassword.
     */
    public String userId;
    public String key;
    public final ApiManager apiManager;
    public final FormValidator repository;
    public final MediatorLiveData savePasswordButtonIsActive;
    public final SingleLiveEvent passwordChangedEvent;
    /**
     * Same instance as passwordChangedEvent, so observing either name sees the same events.
     */
    public final SingleLiveEvent passwordChangedEventAlias;
    public final MutableLiveData passwordValidationResult = new MutableLiveData();
    public final MutableLiveData passwordMatchResult = new MutableLiveData();
    public final MutableLiveData<String> passwordData = new MutableLiveData<>();
    public final MutableLiveData<String> repeatPasswordData = new MutableLiveData<>();

    public NewPasswordRemindPasswordViewModel(ApiManager apimanager, FormValidator formvalidator) {
        this.apiManager = apimanager;
        this.repository = formvalidator;
        var txtPasswordLiveData = passwordData;
        var onTextPasswordChanged = new PasswordDataCallback(this);
        // observeForever binds the observer to no lifecycle, so it keeps firing for as long as
        // this view model lives unless it is removed.
        txtPasswordLiveData.observeForever(new ObserverLambdaWrapper(3, onTextPasswordChanged));

        var onTextRepeatPasswordChanged = new RepeatPasswordDataCallback(this);
        repeatPasswordData.observeForever(new ObserverLambdaWrapper(4, onTextRepeatPasswordChanged));
        var btnActiveLiveData = new MediatorLiveData();

        var onPasswordChanged = new SavePasswordButtonIsActiveCallback1(btnActiveLiveData, this);
        // The mediator listens to its sources only while it has active observers itself, so these
        // callbacks run only while the button state is being observed.
        btnActiveLiveData.addSource(passwordData, new ObserverLambdaWrapper(5, onPasswordChanged));

        var onRepeatPasswordChanged = new SavePasswordButtonIsActiveCallback2(btnActiveLiveData, this);
        btnActiveLiveData.addSource(repeatPasswordData, new ObserverLambdaWrapper(6, onRepeatPasswordChanged));
        savePasswordButtonIsActive = btnActiveLiveData;
        this.passwordChangedEvent = new SingleLiveEvent();
        passwordChangedEventAlias = this.passwordChangedEvent;
    }

    public final void submitNewPassword() {
        // A null result means the password passed; any other value is kept as the error to show.
        var passwordResult = ((FormValidator) repository).validatePassword((String) passwordData.getValue());
        passwordValidationResult.setValue(passwordResult);

        var repeatResult = ((FormValidator) repository).validatePasswordConfirmation(
                (String) passwordData.getValue(),
                (String) repeatPasswordData.getValue()
        );
        passwordMatchResult.setValue(repeatResult);

        // Reads back the values just set; setValue updates synchronously on the main thread, so
        // these are exactly the two validator results.
        boolean shouldProceed = (passwordValidationResult.getValue() == null &&
                passwordMatchResult.getValue() == null);

        if (shouldProceed) {
            var payload = new PasswordUpdateModel(
                    password,
                    userId,
                    key
            );

            // Work launched in viewModelScope is cancelled when this view model is cleared.
            var updateScope = ViewModelKt.getViewModelScope(this);

            BuildersKt.launch(
                    updateScope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> NewPasswordRemindPasswordViewModelSendUpdatePasswordRequestKt.sendUpdatePasswordRequest(this, payload, continuation));
        }
    }

    public String password = "";
    public String repeatPassword = "";
}
