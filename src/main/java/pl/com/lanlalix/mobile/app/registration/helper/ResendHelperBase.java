/*
 * Holds the state that code-resend helpers share: a countdown value and a resend-blocked flag,
 * each published as LiveData, and a CountdownHelper that starts as soon as the helper is built.
 * The constructor also registers a CloseableCallback bound to this helper with the view model.
 * resend() clears the blocked flag and then launches ResendHelperImplResendKt.resendRequest in the
 * view model's coroutine scope.
 */
package pl.com.lanlalix.mobile.app.registration.helper;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

import ble.session.CountdownHelper;

import closeables.CloseableCallback;

/**
 * Shared state and resend logic for the verification code helpers.
 */
public abstract class ResendHelperBase {

    public final BaseViewModel viewModel;
    public final SavedStateHandle stateHandle;
    public final Resources resources;
    public final ApiManager apiManager;

    public final MutableLiveData countdown;
    public final MutableLiveData countdownLive;
    public final MutableLiveData resendBlocked;
    public final MutableLiveData resendBlockedLive;
    public final CountdownHelper timer;

    public ResendHelperBase(
            BaseViewModel viewModel,
            SavedStateHandle stateHandle,
            Resources resources,
            ApiManager apiManager
    ) {
        this.viewModel = viewModel;
        this.stateHandle = stateHandle;
        this.resources = resources;
        this.apiManager = apiManager;
        this.countdown = new MutableLiveData();
        // The Live fields hold the same objects as their mutable partners, not copies, so
        // observers of countdownLive see every countdown.setValue.
        this.countdownLive = countdown;
        // Starts as FALSE, so an observer reads a value at once instead of waiting for the first
        // set.
        this.resendBlocked = new MutableLiveData(Boolean.FALSE);
        this.resendBlockedLive = resendBlocked;
        this.timer = new CountdownHelper(this);
        // This runs inside the superclass constructor, so the timer starts before a subclass such
        // as ResendCodeHelper has assigned its own fields.
        timer.start();
        viewModel.addCloseable(new CloseableCallback(1, this));
    }

    public final void resend() {
        // The flag is set to FALSE before the resend block is handed to BuildersKt.launch with the view
        // model's scope.
        resendBlocked.setValue(Boolean.FALSE);
        // The block casts this to ResendCodeHelper, so resend on any other subclass fails with
        // ClassCastException inside the coroutine, not at this call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResendHelperImplResendKt.resendRequest((ResendCodeHelper) this, continuation));
    }
}
