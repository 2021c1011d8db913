package pl.com.lanlalix.mobile.app.send.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.n0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l1_2;

import app.data.WaybillValidation;

import pl.com.lanlalix.mobile.app.base.service.PackageRepository;
import pl.com.lanlalix.mobile.app.base.service.PackageValidationResults;
import pl.com.lanlalix.mobile.app.base.service.PackageValidationServiceImpl;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

import app.camera.AppUpdateHelper;

import validation.BarcodeValidator;

/**
 * Turns a scanned code into a waybill number and starts validating it. A code that fails the check
 * is reported as INVALID_BARCODE instead.
 */
public final class BarcodeScannerViewModel extends BaseViewModel {

    public final n0_2 stateHandle;
    public final PackageRepository packageService;
    public final MutableLiveData loading;
    public final MutableLiveData waybillInput;
    public final MutableLiveData scanning;
    public final MutableLiveData validationResult;

    public BarcodeScannerViewModel(n0_2 savedStateHandle, PackageValidationServiceImpl packageService) {
        this.stateHandle = savedStateHandle;
        this.packageService = packageService;

        this.loading = new MutableLiveData();
        this.waybillInput = new MutableLiveData();
        this.scanning = new MutableLiveData();
        this.validationResult = new MutableLiveData();
    }

    public final void onBarcodeScanned(String rawValue) {
        Object value = this.scanning.d();
        Boolean bool = Boolean.TRUE;
        // When the scanning value checks against Boolean.TRUE, the method leaves without reading
        // or publishing anything.
        if (k9_2.a(value, bool)) {
            return;
        }
        MutableLiveData mutableLiveData = this.waybillInput;
        // A null rawValue goes straight to the else branch, so the validator never sees null. Past
        // this check, rawValue needs at least 22 characters or substring throws.
        if (rawValue != null && BarcodeValidator.INSTANCE.isValid(rawValue)) {
            this.stateHandle.getClass();
            // The waybill number sits at characters 8 to 21 of the scanned code.
            String substring = rawValue.substring(8, 22);
            k9_2.f(substring, "substring(...)");
            mutableLiveData.j(substring);
            l1_2.l(AppUpdateHelper.viewModelScope(this), null, new BarcodeScannerViewModel$validateWaybill$1(this, substring, null), 3);
        } else {
            String current = (String) mutableLiveData.d();
            MutableLiveData result = validationResult;
            String waybill = current;
            // A missing input becomes "" so the result always carries a non-null waybill. For
            // example, a bad first scan gives ("", INVALID_BARCODE).
            if (current == null) {
                waybill = "";
            }

            result.j(new WaybillValidation(waybill, PackageValidationResults.INVALID_BARCODE));
        }
    }
}
