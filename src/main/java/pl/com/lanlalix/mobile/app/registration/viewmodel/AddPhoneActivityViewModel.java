/*
 * Hilt view model for adding a phone number. From construction on, every change to phoneData is
 * handed to PhoneDataChangeHandler. acceptClick runs PhoneAcceptSmsSender in a coroutine.
 * phoneEnabled starts false, phoneNumber starts as an empty string, and the other LiveData start
 * without a value.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;
import app.data.FormValidator;
import app.event.SingleLiveEvent;
import app.meta.Unit;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.registration.ui.ObserverCallback;

@HiltViewModel
public final class AddPhoneActivityViewModel extends BaseViewModel {

    @Inject
    public AddPhoneActivityViewModel(ApiManager apiManager, FormValidator phoneHelper) {
        this.apiManager = apiManager;
        this.phoneHelper = phoneHelper;
        // Field initializers have already run here, so phoneEnabled exists.
        phoneEnabled.setValue(Boolean.FALSE);
        PhoneDataChangeHandler phoneObserver = new PhoneDataChangeHandler(this);
        // observeForever is not tied to a lifecycle, so phoneData changes reach the handler even
        // when no screen is observing.
        phoneData.observeForever(new ObserverCallback(phoneObserver, 16));
    }

    public final MutableLiveData<Boolean> phoneEnabled = new MutableLiveData<>();
    public final SingleLiveEvent<String> phoneEvents = new SingleLiveEvent<>();

    public final void acceptClick() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PhoneAcceptSmsSender(this).run(continuation));
    }

    public final ApiManager apiManager;
    public final FormValidator phoneHelper;
    public final MutableLiveData phoneState = new MutableLiveData();
    /**
     * Starts empty rather than null.
     */
    public String phoneNumber = "";

    public final MutableLiveData<String> phoneData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> phoneError = new MutableLiveData<>();
    public final SingleLiveEvent<String> acceptEvents = new SingleLiveEvent<>();
    public final MutableLiveData<Boolean> loadingStateView = new MutableLiveData<>();
}
