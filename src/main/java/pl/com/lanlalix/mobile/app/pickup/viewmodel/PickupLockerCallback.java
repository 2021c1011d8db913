/*
 * Receives BLE locker callbacks during a pickup and turns them into state changes on the
 * PickupViewModel passed at construction. Each callback first writes its arguments, with the view
 * model's waybill, to crashlyticsLogger, and then to Timber if a tree is planted. onFlag and
 * onEvent post to the view model's LiveData and events (failure, idle, busy and pickup click), and
 * onFlag can also disconnect the Bluetooth service. onJson hands the hardware JSON to a coroutine
 * in the view model's scope. onIdsLoaded, onStatus and onMessage only log.
 */
package pl.com.lanlalix.mobile.app.pickup.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

import org.json.JSONObject;

import timber.log.Timber;

import app.activitylog.Logger2;
import ble.session.BleCallback;
import app.event.SingleLiveEvent;
import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothServiceImpl;
import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;

public final class PickupLockerCallback implements BleCallback {
    // Error codes that do not raise the compartment failure event
    public final Set<Integer> ignoredErrorCodes = SetsKt.setOf(new Integer[]{19, -8});

    /**
     * Each callback reads the waybill from this one view model and posts its state through it;
     * this class keeps no mutable state of its own.
     */
    public final PickupViewModel viewModel;

    public PickupLockerCallback(PickupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only logs, under the label onOpenCompartmentDetected; view model state does not change.
     * joinToString uses ", " with no limit (-1), so ids [3, 7] appear as "3, 7".
     */
    @Override // ble.session.BleCallback
    public final void onIdsLoaded(int[] ids) {
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onOpenCompartmentDetected. waybill: " + pickupViewModel.waybill + ", ids: " + ArraysKt.joinToString(ids, ", ", "", "", -1, "...", null));
        // The second log message is only built when Timber.treeCount() returns more than zero. This keeps
        // the string concatenation out of the path otherwise.
        if (Timber.treeCount() > 0) {
            Timber.Forest.d(null, "BLE Locker Callback - onOpenCompartmentDetected: waybill: " + pickupViewModel.waybill + ", " + ArraysKt.joinToString(ids, ", ", "", "", -1, "...", null), new Object[0]);
        }
    }

    /**
     * Only logs the percentage, under the label onFirmwareUpdateInProgress; progress is not
     * forwarded to the view model.
     */
    @Override // ble.session.BleCallback
    public final void onStatus(int percentage) {
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onFirmwareUpdateInProgress. waybill: " + pickupViewModel.waybill + ", percentage: " + percentage);
        if (Timber.treeCount() > 0) {
            Timber.Forest.d(null, "BLE Locker Callback - onFirmwareUpdateInProgress: waybill: " + pickupViewModel.waybill + ", " + percentage, new Object[0]);
        }
    }

    /**
     * Only logs the status and uuid, under the label onConnectionStatusChanged. The Timber line
     * also appends Logger2.entries, which the crashlytics line leaves out.
     */
    @Override // ble.session.BleCallback
    public final void onMessage(int status, String uuid) {
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onConnectionStatusChanged. waybill: " + pickupViewModel.waybill + ", uuid: " + uuid + ", status: " + status);
        if (Timber.treeCount() > 0) {
            Timber.Forest.d(null, "BLE Locker Callback - onConnectionStatusChanged: waybill: " + pickupViewModel.waybill + ", " + uuid + ", " + status + ", " + Logger2.entries, new Object[0]);
        }
    }

    /**
     * After logging, runs three independent steps: a failure event unless the code is ignored, an
     * idle flag set in every case, and a disconnect unless the view model lists the code in
     * errorCodes.
     */
    @Override // ble.session.BleCallback
    public final void onFlag(int errorCode, boolean isHwError) {
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onError. waybill: " + pickupViewModel.waybill + ", isHwError: " + isHwError + ", errorCode: " + errorCode);
        if (Timber.treeCount() > 0) {
            Timber.Forest.d(null, "BLE Locker Callback - onError: waybill: " + pickupViewModel.waybill + ", " + isHwError + ", " + errorCode + ", " + Logger2.entries, new Object[0]);
        }
        // Example: errorCode 19 is in ignoredErrorCodes, so no compartmentFailEvent is posted;
        // errorCode 5 is not, so one is.
        if (!this.ignoredErrorCodes.contains(Integer.valueOf(errorCode))) {
            // postValue hands the value to the main thread, so it works from whichever thread the
            // BLE layer calls back on.
            pickupViewModel.compartmentFailEvent.postValue(Unit.INSTANCE);
        }
        // Posted whatever the code, so isIdle becomes true even when the failure event is
        // suppressed.
        pickupViewModel.isIdle.postValue(Boolean.TRUE);
        // The connection is kept only for codes in pickupViewModel.errorCodes; any other code
        // disconnects. The cast requires bluetoothService to be a BluetoothServiceImpl at runtime,
        // otherwise it throws ClassCastException.
        if (!pickupViewModel.errorCodes.contains(Integer.valueOf(errorCode))) {
            ((BluetoothServiceImpl) pickupViewModel.bluetoothService).disconnect();
        }
    }

    @Override // ble.session.BleCallback
    public final void onJson(JSONObject hardwareJson) {
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onDataAvailable. waybill: " + pickupViewModel.waybill + ", hardwareJson: " + hardwareJson);
        if (Timber.treeCount() > 0) {
            Timber.Forest.d(null, "BLE Locker Callback - onDataAvailable: waybill: " + pickupViewModel.waybill + ", " + hardwareJson, new Object[0]);
        }
        // launch returns at once, so the callback thread never waits. keepLockerData runs in
        // viewModelScope and is cancelled with that scope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(pickupViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PickupJobsKt.keepLockerData(pickupViewModel, hardwareJson, continuation));
    }

    /**
     * Follows a compartment's state through eventCode: 0 marks the view model busy, 1 handles the
     * opened compartment and clears busy, and any other code is only logged. eventType is logged
     * as the compartment id.
     */
    @Override // ble.session.BleCallback
    public final void onEvent(int eventType, int eventCode, String uuid) {
        // Throws before any logging if uuid is null.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        PickupViewModel pickupViewModel = this.viewModel;
        pickupViewModel.crashlyticsLogger.log("BLE Locker Callback (PickupActivity) - onCompartmentStatusChanged. waybill: " + pickupViewModel.waybill + ", uuid: " + uuid + ", compartmentId: " + eventType + ", state: " + eventCode);
        if (Timber.treeCount() > 0) {
            Timber.Forest.d(null, "BLE Locker Callback - onCompartmentStatusChanged: waybill: " + pickupViewModel.waybill + ", " + uuid + ", " + eventType + ", " + eventCode + ", " + Logger2.entries, new Object[0]);
        }
        MutableLiveData mutableLiveData = pickupViewModel.isBusy;
        switch (eventCode) {
            case 0:
                mutableLiveData.postValue(Boolean.TRUE);
                return;
            case 1:
                int loggerCount = Timber.treeCount();
                SingleLiveEvent singleLiveEvent = pickupViewModel.pickupClickEvent;
                if (loggerCount > 0) {
                    Timber.Forest.d(null, "handle opened compartment waybill: " + pickupViewModel.waybill + ", context: " + pickupViewModel.packageContext + ", openLockerFragmentVal: " + singleLiveEvent.getValue(), new Object[0]);
                }
                // Fires the pickup click event only while singleLiveEvent.getValue() is null. In SEND
                // context it fires on every code-1 event, even if a value is already present.
                if (singleLiveEvent.getValue() == null || pickupViewModel.packageContext == PackageContextEnum.SEND) {
                    singleLiveEvent.postValue(Unit.INSTANCE);
                }
                // Runs whichever way the click check went, so every code-1 event ends with isBusy
                // false. Example: code 0 then code 1 leave isBusy true, then false.
                mutableLiveData.postValue(Boolean.FALSE);
                return;
            default:
                return;
        }
    }
}
