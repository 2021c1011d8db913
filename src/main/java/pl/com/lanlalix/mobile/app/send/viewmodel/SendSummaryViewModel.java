package pl.com.lanlalix.mobile.app.send.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.data.PreferencesStorage;

import deadline.SendDeadlineRepository;

import app.event.SingleLiveEvent;

import timber.log.Timber;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Drives the send summary screen: the deadline display and the send-now and send-later choices.
 * Every output is its own SingleLiveEvent.
 */
public final class SendSummaryViewModel extends BaseViewModel {
    public final ApiManager apiManager;
    public final SendDeadlineRepository deadlineRepository;
    public final PreferencesStorage preferences;
    public final SingleLiveEvent navigation;
    public final SingleLiveEvent deadline;
    public final SingleLiveEvent error;
    public final SingleLiveEvent loading;
    public final SingleLiveEvent success;
    public final SingleLiveEvent sendNowEvent;
    public final SingleLiveEvent sendLaterEvent;

    public SendSummaryViewModel(ApiManager apiManager, SendDeadlineRepository deadlineRepository, PreferencesStorage sharedPrefsHelper) {
        super();
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");

        this.apiManager = apiManager;
        this.deadlineRepository = deadlineRepository;
        this.preferences = sharedPrefsHelper;
        this.navigation = new SingleLiveEvent();
        this.deadline = new SingleLiveEvent();
        this.error = new SingleLiveEvent();
        this.loading = new SingleLiveEvent();
        this.success = new SingleLiveEvent();
        this.sendNowEvent = new SingleLiveEvent();
        this.sendLaterEvent = new SingleLiveEvent();
    }

    /**
     * servicesParam is forwarded untouched, and null is not rejected here.
     */
    public final void loadDataToDisplayDeadline(String servicesParam) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SendSummaryJobsKt.loadDeadline(this, servicesParam, continuation));
    }

    public final void sendLaterButtonClick() {
        // The message is built and logged only when at least one logger is registered.
        if (Timber.treeCount() > 0) {
            Timber.d((Throwable) null, "Send later clicked", new Object[0]);
        }

        // A new job is launched on every call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SendSummaryJobsKt.postSendLater(this, continuation));
    }

    public final void sendNowButtonClick() {
        if (Timber.treeCount() > 0) {
            Timber.d((Throwable) null, "Send now clicked", new Object[0]);
        }

        // A new job is launched on every call, independent of any send-later job.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SendSummaryJobsKt.postSendNow(this, continuation));
    }
}
