/*
 * Hilt view model for entering an email address. Text typed into emailInput feeds the
 * nextButtonEnabled mediator. confirmClick validates the text, stores the result in confirmEmail
 * and starts the confirm coroutine only when that result is null. formHidden, email and loading
 * are aliases of emailText, emailInput and loadingState, so the layout and the code work on the
 * same LiveData objects. The Boolean states start at false, while errorState, confirmEmail and
 * emailInput start without a value.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import androidx.lifecycle.MediatorLiveData;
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
public final class AddEmailViewModel extends BaseViewModel {

    @Inject
    public AddEmailViewModel(
            ApiManager apiManager,
            AccountTokenStore dpdAuthenticationHelper,
            PreferencesStorage sharedPrefsHelper,
            FormValidator emailValidator
    ) {
        // Throw on null; apiManager and emailValidator are not checked.
        Intrinsics.checkNotNullParameter(dpdAuthenticationHelper, "dpdAuthenticationHelper");
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");

        this.apiManager = apiManager;
        this.sharedPrefsHelper = sharedPrefsHelper;
        this.emailValidator = emailValidator;

        MutableLiveData<Boolean> textData = new MutableLiveData<>();
        textData.setValue(false);
        this.emailText = textData;

        MutableLiveData<Boolean> errorData = new MutableLiveData<>();
        errorData.setValue(false);
        this.emailError = errorData;

        this.nextEnabled = new MutableLiveData<>(false);

        this.nextEvents = new SingleLiveEvent<>();
        this.navigationEvents = new SingleLiveEvent<>();
        MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
        loadingData.setValue(false);
        this.loadingState = loadingData;
        this.errorState = new MutableLiveData<>();

        this.confirmEmail = new MutableLiveData<>();

        this.emailInput = new MutableLiveData<>();
        // The mediator re-emits through its observer whenever emailInput changes. As with any
        // MediatorLiveData, it only listens while it has an active observer itself.
        MediatorLiveData<Integer> mediator = new MediatorLiveData<>();
        AddEmailViewModel$nextButtonEnabled$1$1 enabledObserver = new AddEmailViewModel$nextButtonEnabled$1$1(mediator);
        mediator.addSource(emailInput, new ObserverCallback(enabledObserver, 15));
        this.nextButtonEnabled = mediator;
        // These aliases must stay after the assignments above; moved earlier, they would capture
        // null.
        this.formHidden = this.emailText;
        this.email = this.emailInput;
        this.loading = this.loadingState;
    }

    /**
     * The add-email layout's names: the form hides on emailText (on which the fragment also drops
     * the keyboard), the input is emailInput and the progress follows loadingState.
     */
    public final MutableLiveData<Boolean> formHidden;
    public final MutableLiveData<String> email;
    public final MutableLiveData<Boolean> loading;

    public final SingleLiveEvent<String> nextEvents;
    public final SingleLiveEvent<Unit> navigationEvents;
    public final ApiManager apiManager;
    public final PreferencesStorage sharedPrefsHelper;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> errorState;
    public final MutableLiveData<Boolean> emailText;
    public final MutableLiveData<Boolean> emailError;
    public final FormValidator emailValidator;

    public final MutableLiveData confirmEmail;
    public final MutableLiveData<Boolean> nextEnabled;
    public final MutableLiveData<String> emailInput;

    public final MediatorLiveData nextButtonEnabled;

    public final void confirmClick() {
        MutableLiveData confirmData = this.confirmEmail;
        // Null if nothing has been typed yet; it is passed to the validator as is.
        String email = (String) emailInput.getValue();
        confirmData.setValue(((FormValidator) emailValidator).validateEmail(email));
        // A null validation result means valid. For example, a good address leaves confirmEmail
        // null and the coroutine launches, while any non-null result only shows up in
        // confirmEmail.
        boolean isValid = confirmData.getValue() == null;
        if (isValid) {
            // Launched in viewModelScope, so it is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddEmailViewModel$confirmClick$1(this, null));
        }
    }
}
