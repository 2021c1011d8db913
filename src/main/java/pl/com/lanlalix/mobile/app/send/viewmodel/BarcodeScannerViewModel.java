/*
 * Turns a scanned barcode into a waybill number and starts its validation. onBarcodeScanned drops
 * a scan while scanning holds TRUE. A code that BarcodeValidator accepts has its slice written to
 * waybillInput and is then checked by validateWaybill in a coroutine in the view model's scope.
 * Any other code, or null, puts an INVALID_BARCODE result into validationResult, paired with the
 * last waybill input.
 */
package pl.com.lanlalix.mobile.app.send.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.data.WaybillValidation;

import pl.com.lanlalix.mobile.app.base.service.PackageRepository;
import pl.com.lanlalix.mobile.app.base.service.PackageValidationResults;
import pl.com.lanlalix.mobile.app.base.service.PackageValidationServiceImpl;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

import validation.BarcodeValidator;

public final class BarcodeScannerViewModel extends BaseViewModel {

    public final SavedStateHandle stateHandle;
    public final PackageRepository packageService;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData waybillInput;
    public final MutableLiveData scanning;
    public final MutableLiveData<WaybillValidation> validationResult;

    public BarcodeScannerViewModel(SavedStateHandle savedStateHandle, PackageValidationServiceImpl packageService) {
        this.stateHandle = savedStateHandle;
        this.packageService = packageService;

        this.loading = new MutableLiveData();
        this.waybillInput = new MutableLiveData();
        this.scanning = new MutableLiveData();
        this.validationResult = new MutableLiveData();
    }

    /**
     * Nothing in this class sets scanning, so whoever sets it decides when scans are ignored; a
     * null or FALSE value lets the scan through.
     */
    public final void onBarcodeScanned(String rawValue) {
        Object value = this.scanning.getValue();
        Boolean bool = Boolean.TRUE;
        if (Intrinsics.areEqual(value, bool)) {
            return;
        }
        MutableLiveData mutableLiveData = this.waybillInput;
        // substring(8, 22) below throws for codes shorter than 22 characters, so this branch
        // relies on the validator accepting only longer codes; the slice is always 14 characters.
        if (rawValue != null && BarcodeValidator.INSTANCE.isValid(rawValue)) {
            this.stateHandle.getClass();
            // The waybill number sits at characters 8 to 21 of the scanned code.
            String substring = rawValue.substring(8, 22);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            // Set before the launch, so waybillInput already holds the number when the coroutine
            // runs.
            mutableLiveData.setValue(substring);
            // The job lives in viewModelScope and is cancelled when the view model is cleared; it
            // receives this view model and the sliced number.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ValidateWaybillKt.validateWaybill(this, substring, continuation));
        } else {
            String current = (String) mutableLiveData.getValue();
            MutableLiveData result = validationResult;
            String waybill = current;
            // Before any successful scan waybillInput holds nothing, so the result carries an
            // empty waybill rather than null.
            if (current == null) {
                waybill = "";
            }

            result.setValue(new WaybillValidation(waybill, PackageValidationResults.INVALID_BARCODE));
        }
    }
}
