/*
 * Backs the remind-password screen. The entered login lives in loginData, which feeds a forever
 * observer and the resetPasswordButtonEnabled mediator. sendResetPasswordRequest validates the
 * login as an email, publishes the result in resetPasswordResult, and only for a null, passing
 * result launches the reset request in viewModelScope.
 */
package pl.com.lanlalix.mobile.app.remindpassword.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import app.data.FormValidator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.remindpassword.ui.ObserverLambdaWrapper;

public final class RemindPasswordViewModel extends BaseViewModel {
    public final MutableLiveData resetPasswordResult;
    public final ApiManager apiManager;
    public final MediatorLiveData resetPasswordButtonEnabled;
    public final MutableLiveData<Fragment> emailValidationResult;
    public final FormValidator repository;

    public RemindPasswordViewModel(ApiManager apimanager, FormValidator formvalidator) {
        this.apiManager = apimanager;
        repository = formvalidator;
        resetPasswordResult = new MutableLiveData();
        emailValidationResult = new MutableLiveData();
        final var txtLoginLiveData = new MutableLiveData();
        var onTextChanged = new LoginDataCallback(this);
        txtLoginLiveData.observeForever(new ObserverLambdaWrapper(7, onTextChanged));

        // loginData has to be assigned here, before the block below, because the mediator reads it
        // from this field as its source.
        loginData = txtLoginLiveData;
        {
            final var btnEnabledLiveData = new MediatorLiveData();
            var onButtonEnableChanged = new ResetPasswordButtonEnabledCallback(btnEnabledLiveData);
            // As a mediator source, loginData is only listened to while resetPasswordButtonEnabled
            // has active observers.
            btnEnabledLiveData.addSource(loginData, new ObserverLambdaWrapper(8, onButtonEnableChanged));

            resetPasswordButtonEnabled = btnEnabledLiveData;
        }
    }

    public final void sendResetPasswordRequest() {
        var email = (String) loginData.getValue();
        // If loginData was never set, the validator receives null.
        var validationResult = ((FormValidator) repository).validateEmail(email);
        resetPasswordResult.setValue(validationResult);
        // Null means the email passed; the same value was just published, so observers see null on
        // success and the error otherwise.
        boolean isValid = validationResult == null;
        if (isValid) {
            var scope = ViewModelKt.getViewModelScope(this);
            // The request receives only this view model; viewModelScope cancels it when the view
            // model is cleared.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> RemindPasswordViewModelSendResetPasswordRequestKt.sendResetPasswordRequest(this, continuation));
        }
    }

    public String login = "";
    public final MutableLiveData<String> loginData;
}
