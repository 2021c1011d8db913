/*
 * Accepts a package share for a waybill and holds the share screen's state. accepting starts
 * FALSE. shareSelection and shareNote come from the SavedStateHandle under fixed keys, so their
 * values are kept with the handle and come back after the process is recreated. acceptShareToUser
 * runs the accept job in the view model's scope with this view model and the waybill.
 */
package pl.com.lanlalix.mobile.app.sharepackage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.event.SingleLiveEvent;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

public final class ShareToUserViewModel extends BaseViewModel {
    public final ApiManager apiManager;
    public final MutableLiveData accepting;
    public final MutableLiveData acceptingLive;
    public final MutableLiveData shareSelection;
    public final SingleLiveEvent shareResult;
    public final SingleLiveEvent shareResultLive;
    public final MutableLiveData shareNote;

    public ShareToUserViewModel(SavedStateHandle stateHandle, ApiManager apiManager) {
        super();
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        this.apiManager = apiManager;
        // Starts at FALSE, not null, so bindings see a defined value; acceptingLive is the same
        // object.
        this.accepting = new MutableLiveData(false);
        this.acceptingLive = this.accepting;
        this.shareSelection = stateHandle.getLiveData("56");
        this.shareResult = new SingleLiveEvent();
        this.shareResultLive = this.shareResult;
        this.shareNote = stateHandle.getLiveData("63");
    }

    public final void acceptShareToUser(String waybill) {
        Intrinsics.checkNotNullParameter(waybill, "waybill");
        // Each call starts a new job and does not cancel earlier ones.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AcceptShareToUserKt.acceptShareToUser(this, waybill, continuation));
    }

}
