package pl.com.lanlalix.mobile.app.pickup.viewmodel;

import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x0_2;

import java.util.Set;

import kotlin.collections.h_2;

import org.json.JSONObject;

import activitylog.Logger2;
import ble.session.BleCallback;
import app.event.SingleLiveEvent;
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothService2;
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;

/**
 * Forwards locker BLE callbacks into the PickupViewModel's live data. Every callback logs the
 * waybill first. The log labels use other names than the methods, for example onIdsLoaded logs
 * "onOpenCompartmentDetected", so search logs by those labels.
 */
public final class PickupLockerCallback implements BleCallback {
    // Error codes that do not raise the compartment failure event
    public final Set<Integer> ignoredErrorCodes = x0_2.o(new Integer[]{19, -8});

    public final PickupViewModel viewModel;

    public PickupLockerCallback(PickupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // ble.session.BleCallback
    public final void onIdsLoaded(int[] ids) {
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onOpenCompartmentDetected. waybill: " + pickupViewModel.waybill + ", ids: " + h_2.o(ids));
        // The second log message is only built when fh.c_2.c() returns more than zero. This keeps
        // the string concatenation out of the path otherwise.
        if (fh.c_2.c() > 0) {
            fh.c_2.a.g(null, "BLE Locker Callback - onOpenCompartmentDetected: waybill: " + pickupViewModel.waybill + ", " + h_2.o(ids), new Object[0]);
        }
    }

    @Override // ble.session.BleCallback
    public final void onStatus(int percentage) {
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onFirmwareUpdateInProgress. waybill: " + pickupViewModel.waybill + ", percentage: " + percentage);
        if (fh.c_2.c() > 0) {
            fh.c_2.a.g(null, "BLE Locker Callback - onFirmwareUpdateInProgress: waybill: " + pickupViewModel.waybill + ", " + percentage, new Object[0]);
        }
    }

    @Override // ble.session.BleCallback
    public final void onMessage(int status, String uuid) {
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onConnectionStatusChanged. waybill: " + pickupViewModel.waybill + ", uuid: " + uuid + ", status: " + status);
        if (fh.c_2.c() > 0) {
            fh.c_2.a.g(null, "BLE Locker Callback - onConnectionStatusChanged: waybill: " + pickupViewModel.waybill + ", " + uuid + ", " + status + ", " + Logger2.entries, new Object[0]);
        }
    }

    @Override // ble.session.BleCallback
    public final void onFlag(int errorCode, boolean isHwError) {
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onError. waybill: " + pickupViewModel.waybill + ", isHwError: " + isHwError + ", errorCode: " + errorCode);
        if (fh.c_2.c() > 0) {
            fh.c_2.a.g(null, "BLE Locker Callback - onError: waybill: " + pickupViewModel.waybill + ", " + isHwError + ", " + errorCode + ", " + Logger2.entries, new Object[0]);
        }
        // The ignored codes only suppress the failure event. isIdle is still set, and the
        // disconnect depends on viewModel.errorCodes, a separate set.
        if (!this.ignoredErrorCodes.contains(Integer.valueOf(errorCode))) {
            pickupViewModel.compartmentFailEvent.k(ld.d_2.a);
        }
        // Set to true for every error, whether it is ignored or not.
        pickupViewModel.isIdle.k(Boolean.TRUE);
        // Codes listed in viewModel.errorCodes keep the connection open. Any other code
        // disconnects after the failure and idle updates above.
        if (!pickupViewModel.errorCodes.contains(Integer.valueOf(errorCode))) {
            ((BluetoothService2) pickupViewModel.bluetoothService).disconnect();
        }
    }

    @Override // ble.session.BleCallback
    public final void onJson(JSONObject hardwareJson) {
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onDataAvailable. waybill: " + pickupViewModel.waybill + ", hardwareJson: " + hardwareJson);
        if (fh.c_2.c() > 0) {
            fh.c_2.a.g(null, "BLE Locker Callback - onDataAvailable: waybill: " + pickupViewModel.waybill + ", " + hardwareJson, new Object[0]);
        }
        // The JSON is handed to PickupViewModel$lockerCallback$1$onDataAvailable$2$1 together with
        // the view model. Further processing happens there, not in this method.
        l1_2.l(v.d_2.h(pickupViewModel), null, new PickupViewModel$lockerCallback$1$onDataAvailable$2$1(pickupViewModel, hardwareJson, null), 3);
    }

    @Override // ble.session.BleCallback
    public final void onEvent(int eventType, int eventCode, String uuid) {
        k9_2.g(uuid, "uuid");
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onCompartmentStatusChanged. waybill: " + pickupViewModel.waybill + ", uuid: " + uuid + ", compartmentId: " + eventType + ", state: " + eventCode);
        if (fh.c_2.c() > 0) {
            fh.c_2.a.g(null, "BLE Locker Callback - onCompartmentStatusChanged: waybill: " + pickupViewModel.waybill + ", " + uuid + ", " + eventType + ", " + eventCode + ", " + Logger2.entries, new Object[0]);
        }
        c0_2 mutableLiveData = pickupViewModel.isBusy;
        // The log labels eventCode as the state and eventType as the compartment id. Code 0 marks
        // the view model busy, code 1 clears it, and any other code changes nothing.
        switch (eventCode) {
            case 0:
                mutableLiveData.k(Boolean.TRUE);
                return;
            case 1:
                int loggerCount = fh.c_2.c();
                SingleLiveEvent singleLiveEvent = pickupViewModel.pickupClickEvent;
                if (loggerCount > 0) {
                    fh.c_2.a.g(null, "handle opened compartment waybill: " + pickupViewModel.waybill + ", context: " + pickupViewModel.packageContext + ", openLockerFragmentVal: " + singleLiveEvent.d(), new Object[0]);
                }
                // Fires the pickup click event only while singleLiveEvent.d() is null. In SEND
                // context it fires on every code-1 event, even if a value is already present.
                if (singleLiveEvent.d() == null || pickupViewModel.packageContext == PackageContextEnum.SEND) {
                    singleLiveEvent.k(ld.d_2.a);
                }
                // Busy is cleared only after the click event has been posted.
                mutableLiveData.k(Boolean.FALSE);
                return;
            default:
                return;
        }
    }
}
