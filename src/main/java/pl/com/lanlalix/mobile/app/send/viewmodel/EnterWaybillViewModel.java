package pl.com.lanlalix.mobile.app.send.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.event.SingleLiveEvent;
import app.data.WaybillValidation;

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
    public final MutableLiveData<WaybillValidation> validationResult;
    public final SingleLiveEvent<Boolean> navigationEvent;
    public final MutableLiveData errorMessage;
    public final MutableLiveData deadline;
    public String currentWaybill;
    public String previousWaybill;
    public final MutableLiveData sendResult;
    /** The number as typed in the form; the binding keeps it in step with the field. */
    public String currentNumber;
    /** TRUE once the typed number has exactly 14 characters. */
    public final MutableLiveData<Boolean> isNumberValid;
    /** Set to TRUE by the form's secondary button, which opens the scanner. */
    public final MutableLiveData<Boolean> secondaryActionClicked;
    /** String resource of the error under the field; null shows none. */
    public final MutableLiveData<Integer> errorRes;
    /** The number the field shows. */
    public final MutableLiveData<String> parcelNumber;
    /** The same object as loading, under the name the form's binding reads. */
    public final MutableLiveData isLoading;
    /** The code a barcode scan returned ("" when the result carried none). */
    public String barcodeText = "";
    /** Set to TRUE once a scan result has come back. */
    public final MutableLiveData<Boolean> barcodeScanned = new MutableLiveData<>();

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
        this.currentNumber = "";
        this.isNumberValid = new MutableLiveData<>();
        this.secondaryActionClicked = new SingleLiveEvent<>();
        this.errorRes = new MutableLiveData<>();
        this.parcelNumber = new MutableLiveData<>();
        this.isLoading = this.loading;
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
