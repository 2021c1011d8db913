/*
 * Holds the state of an alias screen as LiveData fields and one-shot events, and runs the confirm
 * action as a coroutine that receives this view model.
 */
package pl.com.lanlalix.mobile.app.alias.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.event.SingleLiveEvent;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

public final class AliasViewModel extends BaseViewModel {
    public final ApiManager apiManager;
    public final MutableLiveData confirmState;
    public final MutableLiveData loadingState;
    public final MutableLiveData errorState;
    public final int pageSize;
    public final MutableLiveData resultState;
    public final SingleLiveEvent firstEvent;
    public final SingleLiveEvent secondEvent;

    public AliasViewModel(ApiManager apiManager) {
        this.apiManager = apiManager;
        this.confirmState = new MutableLiveData();
        // Starts at FALSE, unlike the other state fields, which hold no value until first set.
        this.loadingState = new MutableLiveData(Boolean.FALSE);
        this.errorState = new MutableLiveData();
        this.pageSize = 21;
        this.resultState = new MutableLiveData();
        this.firstEvent = new SingleLiveEvent();
        this.secondEvent = new SingleLiveEvent();
    }

    public final void confirmClick() {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared. Each
        // click starts a new coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AliasViewModel$confirmClick$1(this, null));
    }
}
