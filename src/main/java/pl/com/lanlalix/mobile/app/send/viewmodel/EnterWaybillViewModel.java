package pl.com.lanlalix.mobile.app.send.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l1_2;

import app.event.SingleLiveEvent;

import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.service.PackageRepository;
import pl.com.lanlalix.mobile.app.base.service.PackageValidationServiceImpl;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

import app.camera.AppUpdateHelper;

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
        k9_2.g(waybill, "waybill");
        l1_2.l(AppUpdateHelper.viewModelScope(this), null, new EnterWaybillViewModel$validateWaybill$1(this, waybill, null), 3);
    }
}
