package pl.com.lanlalix.mobile.app.send.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.event.SingleLiveEvent;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.service.PackageRepository;
import pl.com.lanlalix.mobile.app.base.service.PackageValidationServiceImpl;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Holds the state of manual waybill entry. Both waybill strings start as "", while every LiveData
 * starts empty.
 */
public final class EnterWaybillViewModel extends BaseViewModel {

    public final PackageRepository packageService;
    public final MutableLiveData loading;
    public final MutableLiveData packageInfo;
    public final MutableLiveData validationResult;
    public final SingleLiveEvent navigationEvent;
    public final MutableLiveData errorMessage;
    public final MutableLiveData deadline;
    public String currentWaybill;
    public String previousWaybill;
    public final MutableLiveData sendResult;

    public EnterWaybillViewModel(ApiManager apiService, PackageValidationServiceImpl packageService) {
        this.packageService = packageService;

        this.loading = new MutableLiveData();
        this.packageInfo = new MutableLiveData();
        this.validationResult = new MutableLiveData();
        this.navigationEvent = new SingleLiveEvent();
        this.errorMessage = new MutableLiveData();
        this.deadline = new MutableLiveData();
        this.currentWaybill = "";
        this.previousWaybill = "";

        this.sendResult = new MutableLiveData();
    }

    /**
     * The waybill is passed to the launched job unchanged. No trimming or length check happens
     * here, so "" reaches the job as-is.
     */
    public final void validateWaybill(String waybill) {
        Intrinsics.checkNotNullParameter(waybill, "waybill");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ValidateWaybillKt.validateEnteredWaybill(this, waybill, continuation));
    }
}
