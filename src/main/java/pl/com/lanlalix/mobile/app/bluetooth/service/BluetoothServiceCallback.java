/*
 * Every callback reads kind and casts target to match, so a kind that disagrees with the target's
 * class fails with ClassCastException on the first event. Kind 0 logs each event, except firmware
 * progress, to the service's Crashlytics and hands it unchanged to the service's current listener.
 * Any other kind logs to the view model's Crashlytics, adds a Timber debug line when a tree is
 * planted, and for two events drives the view model's LiveData: connection status 2 posts to
 * pairingState and listed error codes post a string resource to screenState. The shared
 * Logger2.entries list and the view model's last location are only read, for log text.
 */
package pl.com.lanlalix.mobile.app.bluetooth.service;

import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ble.session.BleCallback;

import di.SydatixLogParser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import timber.log.Timber;
import app.activitylog.Logger2;
import kotlin.Unit;

import org.json.JSONObject;

import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.EnduserShipmentModel;
import pl.com.lanlalix.mobile.app.base.api.models.responses.sydatix.LockerModel;
import pl.com.lanlalix.mobile.app.bluetooth.viewmodel.BtConnectViewModel;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Forwards BLE locker events either to {@link BluetoothServiceImpl} (kind 0) or to {@link BtConnectViewModel}.
 */
public final class BluetoothServiceCallback implements BleCallback {
    /**
     * 0 picks the service branch in every method; any other value, not only 1, picks the
     * view-model branch.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call; apart from kind, the adapter keeps no state of its
     * own.
     */
    public final Object target;

    @Override
    public final void onOpenCompartmentDetected(int[] compartmentIds) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BluetoothServiceImpl bluetoothService = (BluetoothServiceImpl) target;
                // joinToString with separator ", ", empty prefix and postfix and limit -1 (no
                // limit), so ids [3, 7] become "3, 7" and the "..." marker is never used.
                bluetoothService.crashlytics.log("Bluetooth: open compartment detected. Ids: " + ArraysKt.joinToString(compartmentIds, ", ", "", "", -1, "...", null));
                // The array is forwarded unchanged, to whichever listener the service holds at
                // this moment.
                bluetoothService.listener.onOpenCompartmentDetected(compartmentIds);
                return;
            }
            default: {
                BtConnectViewModel viewModel = (BtConnectViewModel) target;
                viewModel.crashlytics.log("BLE Locker Callback (BtConnectDialog) - onOpenCompartmentDetected. waybill: " + viewModel.waybill + ", ids: " + ArraysKt.joinToString(compartmentIds, ", ", "", "", -1, "...", null));
                // Checks for a planted Timber tree first, so the string is built only when
                // something will log it.
                if (Timber.treeCount() > 0) {
                    String message = "BLE Locker Callback - onOpenCompartmentDetected: waybill: " + viewModel.waybill + ", " + ArraysKt.joinToString(compartmentIds, ", ", "", "", -1, "...", null);
                    Timber.Forest.d(null, message, new Object[0]);
                }
                return;
            }
        }
    }

    @Override
    public final void onFirmwareUpdateInProgress(int percentage) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((BluetoothServiceImpl) target).listener.onFirmwareUpdateInProgress(percentage);
                return;
            default: {
                BtConnectViewModel viewModel = (BtConnectViewModel) target;
                viewModel.crashlytics.log("BLE Locker Callback (BtConnectDialog) - onFirmwareUpdateInProgress. waybill: " + viewModel.waybill + ", percentage: " + percentage);
                if (Timber.treeCount() > 0) {
                    String message = "BLE Locker Callback - onFirmwareUpdateInProgress: waybill: " + viewModel.waybill + ", " + percentage;
                    Timber.Forest.d(null, message, new Object[0]);
                }
                return;
            }
        }
    }

    /**
     * The service branch logs uuid and status and forwards both; the view-model branch logs extra
     * context and can signal pairing.
     */
    @Override
    public final void onConnectionStatusChanged(int status, String uuid) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BluetoothServiceImpl bluetoothService = (BluetoothServiceImpl) target;
                bluetoothService.crashlytics.log("Bluetooth: connection status changed. Uuid: " + uuid + ", status: " + status);
                bluetoothService.listener.onConnectionStatusChanged(status, uuid);
                return;
            }
            default: {
                BtConnectViewModel viewModel = (BtConnectViewModel) target;
                viewModel.crashlytics.log(new StringBuilder("BLE Locker Callback (BtConnectDialog) - onConnectionStatusChanged. waybill: ")
                        .append(viewModel.waybill).append(", uuid: ").append(uuid).append(", status: ").append(status).toString());
                if (Timber.treeCount() > 0) {
                    String waybill = viewModel.waybill;
                    // Appends the whole shared Logger2.entries list through its toString, so the
                    // message grows with that list.
                    ArrayList logsArray = Logger2.entries;
                    Location location = viewModel.lastLocation;
                    // lastLocation may be null; latitude and longitude are then null and print as
                    // "null".
                    Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
                    Location location2 = viewModel.lastLocation;
                    Double longitude = location2 != null ? Double.valueOf(location2.getLongitude()) : null;
                    String message = new StringBuilder("BLE Locker Callback - onConnectionStatusChanged: waybill: ")
                            .append(waybill).append(", ").append(uuid).append(", ").append(status).append(", ").append(logsArray).append(", location: ").append(latitude)
                            .append(" ").append(longitude).toString();
                    Timber.Forest.d(null, message, new Object[0]);
                }
                // Only status 2 changes view-model state, by posting Unit to pairingState; every
                // other status is just logged. postValue delivers on the main thread, and several
                // posts before delivery keep only the last.
                if (status == 2) {
                    viewModel.pairingState.postValue(Unit.INSTANCE);
                }
                return;
            }
        }
    }

    /**
     * The service branch forwards any code. The view-model branch logs the code with location and
     * log entries, then maps it to a screen message.
     */
    @Override
    public final void onError(int errorCode, boolean isHwError) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BluetoothServiceImpl bluetoothService = (BluetoothServiceImpl) target;
                bluetoothService.crashlytics.log("Bluetooth: error. IsHwError: " + isHwError + ", errorCode: " + errorCode);
                bluetoothService.listener.onError(errorCode, isHwError);
                return;
            }
            default: {
                BtConnectViewModel viewModel = (BtConnectViewModel) target;
                viewModel.crashlytics.log("BLE Locker Callback (BtConnectDialog) - onError. waybill: " + viewModel.waybill + ", isHwError: " + isHwError + ", errorCode: " + errorCode);
                if (Timber.treeCount() > 0) {
                    String waybill = viewModel.waybill;
                    ArrayList logsArray = Logger2.entries;
                    Location location = viewModel.lastLocation;
                    Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
                    Location location2 = viewModel.lastLocation;
                    Double longitude = location2 != null ? Double.valueOf(location2.getLongitude()) : null;
                    String message = "BLE Locker Callback - onError: waybill: " + waybill + ", " + isHwError + ", " + errorCode + " " + logsArray
                            + ", location: " + latitude + " " + longitude;
                    Timber.Forest.d(null, message, new Object[0]);
                }
                // The switch below picks a message resource for screenState; codes it does not
                // list reach default and post nothing, so the screen keeps its previous state.
                MutableLiveData screenState = viewModel.screenState;
                switch (errorCode) {
                    case -14:
                        screenState.postValue(R.string.bt_grant_blutooth_permission);
                        return;
                    case -13:
                        screenState.postValue(R.string.bt_grant_localization_permission);
                        return;
                    case -12:
                        screenState.postValue(R.string.bt_turn_on_localization);
                        return;
                    case -8:
                    case 19:
                        screenState.postValue(R.string.bt_connection_error_text);
                        return;
                    case -4:
                        screenState.postValue(R.string.bt_turn_on_bluetooth);
                        return;
                    // Posts the generic connection error and, when a tree is planted, also logs
                    // the current navigationEvent value at error level; that value may be null.
                    case -1: {
                        LiveData navigationEvent = viewModel.navigationEvent;
                        screenState.postValue(R.string.bt_connection_error_text);
                        if (Timber.treeCount() > 0) {
                            String message = "error -1, enduser shipment model: " + navigationEvent.getValue();
                            Timber.Forest.e(null, message, new Object[0]);
                        }
                        return;
                    }
                    case 133:
                    case 140:
                    case 141:
                    case 142: {
                        // Checks whether the user stands by another pickup station than the one being opened
                        LiveData navigationEvent = viewModel.navigationEvent;
                        // The cast assumes navigationEvent holds an EnduserShipmentModel; an empty
                        // LiveData yields null, which the check below handles.
                        EnduserShipmentModel enduserModel = (EnduserShipmentModel) navigationEvent.getValue();
                        List<LockerModel> lockers;
                        LockerModel lockerModel;
                        String uid;
                        // uid comes from the first locker only. A null model, a null list or an
                        // empty list (firstOrNull returns null) all leave uid null, and the log
                        // search is skipped.
                        if (enduserModel != null && (lockers = enduserModel.getLockers()) != null
                                && (lockerModel = (LockerModel) CollectionsKt.firstOrNull(lockers)) != null) {
                            uid = lockerModel.getUid();
                        } else {
                            uid = null;
                        }
                        if (uid != null) {
                            try {
                                ArrayList logsArray = Logger2.entries;
                                // Searches the shared log entries for uid; the debug line is
                                // written only when the device is found and a tree is planted.
                                if (SydatixLogParser.isDeviceFoundInLogs(uid, logsArray) && Timber.treeCount() > 0) {
                                    String message = "Wrong pickup station. User try to open: " + uid + " standing by other pickup.";
                                    Timber.Forest.d(null, message, new Object[0]);
                                }
                            } catch (Exception e) {
                                // Parser failures are only logged, and control still reaches the
                                // post below.
                                if (Timber.treeCount() > 0) {
                                    Timber.Forest.d(e, "Log parser error", new Object[0]);
                                }
                            }
                        }
                        // Posted whether or not uid was found and whether or not parsing failed.
                        screenState.postValue(R.string.bt_connection_error_text);
                        return;
                    }
                    // Any other code is already logged above and changes no screen state.
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public final void onDataAvailable(JSONObject hardwareJson) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BluetoothServiceImpl bluetoothService = (BluetoothServiceImpl) target;
                // hardwareJson is concatenated through JSONObject.toString, so the full payload
                // lands in the Crashlytics log.
                bluetoothService.crashlytics.log("Bluetooth: data available. Hardware json: " + hardwareJson);
                bluetoothService.listener.onDataAvailable(hardwareJson);
                return;
            }
            default: {
                BtConnectViewModel viewModel = (BtConnectViewModel) target;
                viewModel.crashlytics.log("BLE Locker Callback (BtConnectDialog) - onDataAvailable. waybill: " + viewModel.waybill + ", hardwareJson: " + hardwareJson);
                if (Timber.treeCount() > 0) {
                    String message = "BLE Locker Callback - onDataAvailable: waybill: " + viewModel.waybill + ", " + hardwareJson;
                    Timber.Forest.d(null, message, new Object[0]);
                }
                return;
            }
        }
    }

    @Override
    public final void onCompartmentStatusChanged(int compartmentId, int state, String uuid) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BluetoothServiceImpl bluetoothService = (BluetoothServiceImpl) target;
                // Logs uuid, compartment and state, then forwards all three unchanged.
                bluetoothService.crashlytics.log("Bluetooth: compartment status changed. Uuid: " + uuid + ", compartmentId: " + compartmentId + ", state: " + state);
                bluetoothService.listener.onCompartmentStatusChanged(compartmentId, state, uuid);
                return;
            }
            default: {
                BtConnectViewModel viewModel = (BtConnectViewModel) target;
                viewModel.crashlytics.log(new StringBuilder("BLE Locker Callback (BtConnectDialog) - onCompartmentStatusChanged. waybill: ")
                        .append(viewModel.waybill).append(", uuid: ").append(uuid).append(", compartmentId: ").append(compartmentId).append(", state: ").append(state)
                        .toString());
                if (Timber.treeCount() > 0) {
                    String message = new StringBuilder("BLE Locker Callback - onCompartmentStatusChanged: waybill: ")
                            .append(viewModel.waybill).append(", ").append(uuid).append(", ").append(compartmentId).append(", ").append(state).toString();
                    Timber.Forest.d(null, message, new Object[0]);
                }
                return;
            }
        }
    }

    /**
     * BluetoothServiceImpl builds its adapter with kind 0 and itself; a view-model adapter needs a
     * non-zero kind and a BtConnectViewModel.
     */
    public BluetoothServiceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
