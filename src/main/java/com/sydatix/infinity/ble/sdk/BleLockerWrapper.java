/*
 * Drives a BLE locker session: it connects to the locker described by a JSON string, authenticates
 * with that locker's token/key pairs and writes its channel strings, reporting each outcome to an
 * app callback. loadLockerData parses and validates the JSON, then either reuses the open link or
 * asks the shared CodFormatter service to connect. handleConnectionStatus and handleError receive
 * the results and either reload the stored JSON, restart the Bluetooth adapter or report a code.
 * authenticateNextEntry tries one untried pair at a time, tracked in authStatusMap, and
 * onAuthResponse then moves on to channel writes or to the next pair. The flags that hold this
 * state are public, mutable and also passed to the helper tasks built with this.
 */
package com.sydatix.infinity.ble.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_barcode.x0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.activitylog.ActivityLogDatabase;
import app.activitylog.LocationTracker;
import app.activitylog.Logger2;

import callback.LockerCallback;

import ble.connection.BleConnectionManager;

import androidx.core.location.LocationManagerCompat;

import model.AuthEntry;
import model.DeviceSettings;
import model.LockerData;
import model.ServicePointEntry;

import androidx.core.content.ContextCompat;

import pl.com.lanlalix.mobile.app.bluetooth.service.BluetoothServiceCallback;

import app.report.DiagnosticsReport;

import service.CodFormatter;

import ble.session.ActivityLogSyncTask;
import ble.session.BleCallback;
import ble.session.CountdownHelper;
import ble.session.ErrorNotifyTask;
import ble.session.StateReceiver;

import tasks.ResetTask;

public final class BleLockerWrapper implements LockerCallback {
    /**
     * Maps each projectId given to the constructor to that constructor's callback; a later wrapper
     * with the same projectId replaces the entry.
     */
    public static final HashMap instances = new HashMap<>();
    /**
     * Set while an authentication on an already open link is running, and cleared on every failure
     * path and disconnect so that the next request can start.
     */
    public boolean busy = false;
    public boolean connected;
    /**
     * True once the locker has accepted an authentication on the current link; loadLockerData then
     * only restarts authTimer instead of sending another token.
     */
    public boolean authPending;
    public boolean autoReconnect;
    /**
     * Set by loadLockerData when called with isReconnect true; the next status-2 connection clears
     * it and reloads lastLockerJson so that authentication runs on the new link.
     */
    public boolean reconnectPending = false;
    /**
     * True while channel strings are being written after authentication, which makes handleError
     * forward errors rather than treat them as authentication failures.
     */
    public boolean writingChannels;
    public String lastMessage;
    /**
     * Counts automatic reconnects for statuses 133 and 140; it is reset on success, on a new load
     * and when the retries give up.
     */
    public int retryCount;
    /**
     * Last JSON that parsed, kept so that a failed pair or a reconnect can reload the same locker.
     */
    public String lastLockerJson;
    public LockerData lockerData;
    public String deviceUid;
    /**
     * Address saved before a Bluetooth restart, or "" once a failure has been reported.
     */
    public String pendingAddress;
    public int attemptCount;
    public String deviceLabel;
    public String deviceId;
    public String deviceAddress;
    public boolean scanRunning;
    public boolean authInProgress;
    public boolean rebooting;
    public boolean retryBlocked;
    public DeviceSettings deviceSettings;
    public Context context;
    /**
     * Index of the next channel string to write; writeNextChannel advances it by one on each call.
     */
    public int channelIndex;
    public StateReceiver statusCallback;
    public StateReceiver errorCallback;
    public Handler timeoutHandler;
    public ActivityLogSyncTask timeoutTask;
    /**
     * Interval in milliseconds used by the timeout task; startTimeout takes it from
     * deviceSettings, or uses 3000.
     */
    public int timeoutMillis;
    public final CountdownHelper authTimer;
    /**
     * Key is "authToken : authKey" for each entry; the value is true once that pair has been sent,
     * so a false value means the pair is still untried.
     */
    public HashMap authStatusMap;
    public final LocationTracker locationTracker;
    public String defaultText;
    public final DiagnosticsReport authLog;

    public final BleCallback callback;
    public final CodFormatter bleService;

    public static BleLockerWrapper instance;

    /**
     * Shares one CodFormatter across all wrappers, creating it on first use, and registers this
     * wrapper as its static lockerCallback so that service events come back here. Logger2 is
     * switched on only when the service already existed.
     */
    public BleLockerWrapper(Context context, BluetoothServiceCallback bleLockerCallback, String projectId) {
        this.autoReconnect = true;
        this.timeoutHandler = null;
        this.timeoutTask = null;
        this.timeoutMillis = 3000;
        this.rebooting = false;
        this.retryBlocked = false;
        this.deviceSettings = null;
        this.defaultText = "";
        this.authLog = new DiagnosticsReport(3);
        this.retryCount = 0;
        this.lastLockerJson = null;
        this.pendingAddress = null;
        this.attemptCount = 0;
        this.scanRunning = false;
        this.authInProgress = false;
        this.channelIndex = 0;
        this.lastMessage = "";
        this.authTimer = new CountdownHelper(this);
        this.context = null;
        this.statusCallback = null;
        this.errorCallback = null;
        // The service is created only once per process; later wrappers reuse it and take over
        // CodFormatter.lockerCallback.
        if (CodFormatter.instance == null) {
            CodFormatter.instance = new CodFormatter(context);
        } else {
            Logger2.enabled = true;
        }
        CodFormatter.lockerCallback = this;
        this.bleService = CodFormatter.instance;
        this.callback = bleLockerCallback;
        this.authStatusMap = new HashMap<>();
        instances.put(projectId, bleLockerCallback);
        this.context = context;
        this.locationTracker = new LocationTracker(context);
        if (ActivityLogDatabase.instance == null) {
            ActivityLogDatabase.instance = new ActivityLogDatabase(context);
        }
        Log.d("SydaTix", "ActivityLogger - init executed");
    }

    /**
     * Handles the locker's answer to an authentication. On success it starts writing channels if
     * the channel list is non-empty and channelIndex is still inside it, and otherwise starts
     * authTimer. On failure it reloads lastLockerJson as a reconnect while any pair is untried,
     * and otherwise reports -11 and disconnects.
     */
    public final void onAuthResponse(String uid, boolean bound) {
        BleCallback bleLockerCallback = this.callback;
        if (bound) {
            this.deviceUid = uid;
            this.authInProgress = false;
            this.authPending = true;
            // A null or empty channel list, or an index already past its end, skips the writes;
            // for example, with 3 channels and channelIndex 3 only the timer starts.
            if (lockerData.details.j() == null || lockerData.details.j().size() <= 0 || this.channelIndex >= lockerData.details.j().size()) {
                this.authTimer.start();
            } else {
                this.channelIndex = 0;
                this.writingChannels = true;
                bleLockerCallback.onStatus(0 / lockerData.details.j().size());
                // The first channel goes out through the write characteristic; writeNextChannel is
                // given true here.
                this.writeNextChannel(true);
            }
        } else {
            if (this.authStatusMap.containsValue(false)) {
                Logger2.log("Services", "Failed to get auth response, connection attempt executing using next auth " + uid);
                // The reload goes through refreshAuthStatus, which keeps the pairs already tried,
                // so the next authenticateNextEntry picks a different pair.
                this.loadLockerData(this.lastLockerJson, true);
            } else if (!this.authStatusMap.containsValue(false)) {
                Logger2.log("Services", "Failed to get auth response, " + uid + ", errorCode: -11");
                bleLockerCallback.onFlag(-11, false);
                this.disconnectDevice();
            }
        }
    }

    /**
     * Toggles the default adapter, disabling it when on and enabling it when off, and only below
     * API 33; on API 33 and above nothing changes and nothing is logged.
     */
    public static void restartBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        String str;

        if (bluetoothAdapter.isEnabled()) {
            str = "STATE_ON";
            if (Build.VERSION.SDK_INT < 33) {
                Logger2.log("SydaTix", "Wrapper restartBluetoothProgrammatically, currentState: " + str);
                bluetoothAdapter.disable();
            }
        } else {
            str = "STATE_OFF";
            if (Build.VERSION.SDK_INT < 33) {
                Logger2.log("SydaTix", "Wrapper restartBluetoothProgrammatically, currentState: " + str);
                bluetoothAdapter.enable();
            }
        }
    }

    // Returns true when at least one of the required Bluetooth permissions is not granted
    public static boolean isMissingBluetoothPermissions(Context context) {
        boolean result = false;

        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") != 0
                ||
                ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                result = true;
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") != 0
                ||
                ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_ADMIN") != 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns true without a check on API 31 and above. On API 28 to 30 it asks
     * LocationManagerCompat, and below 28 it accepts either the network or the gps provider.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            return true;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        if (Build.VERSION.SDK_INT >= 28) {
            return LocationManagerCompat.isLocationEnabled(locationManager);
        }
        return locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps");
    }

    /**
     * Requires data and data.details to be non-null, a non-empty d_3, a non-null and non-empty
     * list in a, and a non-empty e; any other case returns false.
     */
    public static boolean isValidLockerData(LockerData data) {
        boolean valid = false;
        boolean result;
        if (data != null && data.details != null) {
            if (!TextUtils.isEmpty((CharSequence) data.details.d_3)) {
                if (data.details.a != null && ((List) data.details.a).size() > 0 && !TextUtils.isEmpty((CharSequence) data.details.e)) {
                    valid = true;
                }

                result = valid;
            } else {
                result = false;
            }
        } else {
            result = valid;
        }

        return result;
    }

    /**
     * Rebuilds authStatusMap from the current lockerData entries. When the map already holds keys,
     * a pair stays true only if it is still listed and was true before, and pairs no longer listed
     * are dropped. When the map is empty, every listed pair starts as false.
     */
    public final void refreshAuthStatus() {
        HashMap updatedStatus = new HashMap();
        Iterator entryIterator;
        if (this.authStatusMap.size() > 0) {
            entryIterator = ((List) this.lockerData.details.a).iterator();

            while (entryIterator.hasNext()) {
                ServicePointEntry entry = (ServicePointEntry) entryIterator.next();
                String key = entry.authToken + " : " + entry.authKey;
                boolean alreadyUsed = false;
                Iterator keyIterator = this.authStatusMap.keySet().iterator();

                while (keyIterator.hasNext()) {
                    String existingKey = (String) keyIterator.next();
                    // A key that matches but is still false leaves alreadyUsed false, so the pair
                    // stays eligible.
                    if (TextUtils.equals(existingKey, key) && (Boolean) this.authStatusMap.get(existingKey)) {
                        alreadyUsed = true;
                        break;
                    }
                }

                // Entries with the same token and key collapse into one map key.
                updatedStatus.put(key, alreadyUsed);
            }

            this.authStatusMap.clear();
            this.authStatusMap = updatedStatus;
        } else {
            this.authStatusMap.clear();
            entryIterator = ((List) this.lockerData.details.a).iterator();

            while (entryIterator.hasNext()) {
                ServicePointEntry entry = (ServicePointEntry) entryIterator.next();
                String key = entry.authToken + " : " + entry.authKey;
                this.authStatusMap.put(key, false);
            }
        }

    }

    /**
     * Sends the first untried pair found by HashMap iteration, whose order is unspecified. It
     * marks the pair as tried before any write and adds an AuthEntry to authLog. When no pair is
     * left it reports -11, clears busy and disconnects.
     */
    public final void authenticateNextEntry() {
        boolean authStarted = false;

        if (this.authStatusMap.size() > 0 && this.authStatusMap.containsValue(false)) {
            String pendingKey = null;
            Iterator keyIterator = this.authStatusMap.keySet().iterator();

            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                if (!(Boolean) this.authStatusMap.get(key)) {
                    pendingKey = key;
                    break;
                }
            }

            if (pendingKey != null) {
                String[] authParts = pendingKey.split(" : ");
                // Marked before the write, so a pair whose answer fails is never sent again by
                // this method.
                this.authStatusMap.put(pendingKey, true);
                this.authLog.dataSentEntries.add(new AuthEntry(authParts[0], String.valueOf(System.currentTimeMillis()), this.deviceUid));
                // authStarted is set before the readyToWrite check, so a write skipped because
                // subscriptions are still pending does not lead to -11.
                authStarted = true;
                this.authInProgress = true;
                Logger2.log("SydaTix", "Auth Info: executing authenticate, uid: " + this.deviceUid);
                String uid = this.deviceUid;
                String authToken = authParts[0];
                String authKey = authParts[1];
                BleConnectionManager connectionManager = (BleConnectionManager) this.bleService.connectionManager;
                // The connection manager's maps are keyed by lower-case addresses, so the uid is
                // lower-cased before each lookup.
                String address = uid.toLowerCase();
                if (!connectionManager.readyToWrite) {
                    Logger2.log("SydaTix",
                            "CommunicationManager: skip to execute authenticate because still not readyToWrite due to channels subscription pending, uid: "
                            + address);
                } else {
                    // The key is stored per address and only the token is written here.
                    connectionManager.authKeys.put(address, authKey);
                    BluetoothGatt gatt = (BluetoothGatt) connectionManager.gattByAddress.get(address);
                    if (gatt != null && connectionManager.writeCharacteristic != null) {
                        int value = (Integer) connectionManager.rssiByAddress.get(address);
                        // The bond timer starts only after a write has actually been issued.
                        connectionManager.lock.write(gatt, connectionManager.writeCharacteristic, value, authToken);
                        connectionManager.bondTimer.start();
                    }
                }
            }
        }

        if (!authStarted) {
            Logger2.log("error code", "STATUS_FAILED_AUTH_RESPONSE: -11");
            this.callback.onFlag(-11, false);
            this.busy = false;
            this.disconnectDevice();
        }
    }

    /**
     * Works out which status code to report for status 140 from four yes/no checks: a location fix
     * exists, the fix lies farther from the service point than the threshold, the scan loop ran,
     * and a scanned address matches one of the service point's locker ids. The result is 142, 141
     * or 140, chosen from the position of the matching enum constant.
     */
    public final int checkWrongServicePoint() {
        ArrayList discoveredDevices = new ArrayList(((BleConnectionManager) this.bleService.connectionManager).scanSet);
        List servicePointLockers = new ArrayList();

        LocationTracker tracker = this.locationTracker;
        Location lastLocation = tracker.lastLocation;
        // Without a fix, tracker.latitude and tracker.longitude keep their earlier values, and
        // bOutside stays false whatever the distance.
        boolean isLocationFound = lastLocation != null;

        if (lastLocation != null) {
            tracker.latitude = lastLocation.getLatitude();
        }
        double deviceLatitude = tracker.latitude;

        if (tracker.lastLocation != null) {
            tracker.longitude = tracker.lastLocation.getLongitude();
        }
        double deviceLongitude = tracker.longitude;

        double servicePointLatitude = 0.0D;
        double servicePointLongitude = 0.0D;
        // The default threshold of 10 meters applies when lockerData or its service point
        // configuration is null, and in that case servicePointLockers stays empty.
        int distanceThreshold = 10;

        if (this.lockerData != null) {
            servicePointLatitude = this.lockerData.latitude;
            servicePointLongitude = this.lockerData.longitude;

            if (this.lockerData.getServicePointConfig() != null) {
                distanceThreshold = this.lockerData.getServicePointConfig().distanceThreshold;
                servicePointLockers = this.lockerData.getServicePointConfig().lockerIds;
            }
        }

        // Haversine distance between the device and the service point, in meters
        double servicePointLatRad = Math.toRadians(servicePointLatitude);
        double servicePointLonRad = Math.toRadians(servicePointLongitude);
        double deviceLatRad = Math.toRadians(deviceLatitude);
        double deviceLonRad = Math.toRadians(deviceLongitude);
        double latitudeTerm = Math.pow(Math.sin((deviceLatRad - servicePointLatRad) / 2.0D), 2.0D);
        double cosineProduct = Math.cos(deviceLatRad) * Math.cos(servicePointLatRad);
        double haversine = Math.pow(Math.sin((deviceLonRad - servicePointLonRad) / 2.0D), 2.0D) * cosineProduct + latitudeTerm;

        int distanceBetweenDeviceAndServicePoint =
                (int) (Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0D - haversine)) * 2.0D * 6371000.0D);

        int index = 0;
        boolean anySydaTixDeviceFound = false;
        boolean anyServicePointDeviceFound = false;

        // Once both lists are non-empty, anySydaTixDeviceFound ends up true after the first pass.
        // An empty scan set forces both flags false. An empty locker list leaves both false
        // because the loop never runs.
        while (index < servicePointLockers.size()) {
            if (discoveredDevices.size() == 0) {
                anySydaTixDeviceFound = false;
                anyServicePointDeviceFound = false;
                break;
            }

            for (int deviceIndex = 0; deviceIndex < discoveredDevices.size(); ++deviceIndex) {
                // Addresses are matched without regard to case.
                if (((String) discoveredDevices.get(deviceIndex)).equalsIgnoreCase((String) servicePointLockers.get(index))) {
                    anyServicePointDeviceFound = true;
                    break;
                }
            }

            ++index;
            anySydaTixDeviceFound = true;
        }

        boolean bOutside = false;

        if (isLocationFound && distanceBetweenDeviceAndServicePoint > distanceThreshold) {
            bOutside = true;
        }

        // The code reads, in order, fix found, outside, loop ran, service point device found; for
        // example, a fix 25 m away with a 10 m threshold and a matching scanned address builds
        // "1111".
        StringBuilder conditionBuilder = new StringBuilder();
        String flag;

        if (isLocationFound) {
            flag = "1";
        } else {
            flag = "0";
        }

        conditionBuilder.append(flag);

        if (bOutside) {
            flag = "1";
        } else {
            flag = "0";
        }

        conditionBuilder.append(flag);

        if (anySydaTixDeviceFound) {
            flag = "1";
        } else {
            flag = "0";
        }

        conditionBuilder.append(flag);

        if (anyServicePointDeviceFound) {
            flag = "1";
        } else {
            flag = "0";
        }

        conditionBuilder.append(flag);

        String conditionCode = conditionBuilder.toString();
        Logger2.log("SydaTix",
                "Wrapper checkDeviceAtWrongServicePointGetStatusCode executed - conditionCode: CODE_" + conditionCode + ", discoveredDevices: " + discoveredDevices + ", servicePointLockers: " + servicePointLockers + ", isLocationFound: " + isLocationFound + ", isLocationBreached: " + bOutside + ", servicePointLatitude: " + servicePointLatitude + ", servicePointLongitude: " + servicePointLongitude + ", deviceLatitude: " + deviceLatitude + ", deviceLongitude: " + deviceLongitude + ", distanceThreshold: " + distanceThreshold + " meters, distanceBetweenDeviceToServicePoint: " + distanceBetweenDeviceAndServicePoint + " meters, isAnySydaTixDeviceFoundInBLEScan: " + anySydaTixDeviceFound + ", isAnyServicePointDeviceFoundInBLEScan: " + anyServicePointDeviceFound);

        // Maps the condition code's position in the enum to the reported status code
        int ordinal = BLELockerWrapper$CONDITION_STATUS_CODE.valueOf("CODE_" + conditionCode).ordinal();
        if (ordinal == 1 || ordinal == 4 || ordinal == 7) {
            return 142;
        }
        if (ordinal == 6) {
            return 141;
        }
        return 140;
    }

    /**
     * Does nothing when deviceUid is null or empty. Otherwise it asks the service to disconnect
     * and runs handleConnectionStatus with -7, which clears the session flags and reports through
     * onMessage.
     */
    public final void disconnectDevice() {
        if (!TextUtils.isEmpty(this.deviceUid)) {
            Logger2.log("SydaTix", "SDK disconnecting device " + this.deviceUid);
            this.bleService.disconnect(this.deviceUid);
            this.handleConnectionStatus(-7, this.deviceUid);
        }

    }

    /**
     * Handles every link state change from the service. Status 2 marks the link as open; 133 and
     * 140 are retried, and on the fourth such status in a row the code either restarts Bluetooth
     * once or reports. Other statuses clear the session and report, with -5 reported alone and -3
     * keeping deviceUid.
     */
    public final void handleConnectionStatus(int status, String uid) {
        BleCallback bleLockerCallback = this.callback;

        if(bleLockerCallback == null) {
            Logger2.logEvent("BLELockerWrapper - onConnectionStatusChanged", "bleLockerCallback == NULL, uid: " + uid + ", status: " + status);
        }

        Logger2.log("BLELockerWrapper - onConnectionStatusChanged", "uid: " + uid + ",  status: " + status);

        if(status == 2) {
            // A different locker starts a fresh diagnostics log; the same uid keeps the current
            // one.
            if (this.deviceUid != null && !this.deviceUid.contentEquals(uid)) {
                this.authLog.reset(false);
            }

            this.deviceUid = uid;
            this.retryCount = 0;
            this.connected = true;
            this.rebooting = false;
            ((BleConnectionManager)this.bleService.connectionManager).pendingAddresses.clear();
            // The reset task is queued on every successful connection, here with 10000 ms.
            this.scheduleReset(10000L);
            this.bleService.clearConnectionTimeout();
            if (this.reconnectPending) {
                this.reconnectPending = false;
                // Called with false, so reconnectPending stays cleared and the reload does not
                // loop.
                this.loadLockerData(this.lastLockerJson, false);
            }
            bleLockerCallback.onMessage(status, uid);
        } else {
            // The post-increment allows three reconnects: retryCount 0, 1 and 2 pass, and at 3 the
            // test fails and the count moves to 4 before the branch below runs.
            if ((status == 140
                 ||
                status == 133)
                &&
                retryCount++ < 3
                ){

                Logger2.log("connection status update","connection retry: " + retryCount);
                CodFormatter service = this.bleService;
                service.connect(uid);
            } else {
                if (status != 133 && status != 140) {
                    // -5 only reports the flag and leaves the connection flags as they were.
                    if (status == -5) {
                        bleLockerCallback.onFlag(status, false);
                    } else {
                        if (status != -3) {
                            this.deviceUid = "";
                        }

                        this.connected = false;
                        this.authPending = false;
                        this.bleService.clearConnectionTimeout();
                        this.writingChannels = false;
                        this.busy = false;
                        if (status == -7)
                            bleLockerCallback.onMessage(status, uid);
                        else
                            bleLockerCallback.onFlag(status, false);
                    }

                } else {
                    // The adapter restart is chosen only when the settings flag is "1", no restart
                    // is already pending, and the API level is from 28 up to but not including 33.
                    if (this.deviceSettings != null && TextUtils.equals(this.deviceSettings.restartBluetoothFlag, "1")) {
                        // If a restart already happened, the failure is now reported; the restart
                        // path below runs at most once per pending restart.
                        if (this.rebooting || Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT >= 33) {
                            this.pendingAddress = "";
                            this.deviceUid = "";
                            this.retryCount = 0;
                            this.connected = false;
                            this.authPending = false;
                            this.bleService.clearConnectionTimeout();
                            this.writingChannels = false;
                            this.busy = false;
                            this.rebooting = false;
                            ((BleConnectionManager) this.bleService.connectionManager).pendingAddresses.clear();
                            this.scheduleReset(10000L);

                            String tag = "connection status update";
                            String message = "error code: " + status;
                            Logger2.log(tag, message);

                            // The ActivityLogSyncTask with 0 is posted before the failure is
                            // reported to the callback.
                            this.notifyOnMainThread();

                            int errorCode = status;
                            if (status == 140) {
                                errorCode = this.checkWrongServicePoint();
                                String updateTag = "SydaTix";
                                String updateMessage = "Status code updated: " + errorCode;
                                Logger2.log(updateTag, updateMessage);
                            }

                            bleLockerCallback.onFlag(errorCode, false);
                            return;
                        }

                        // Keeps the uid and sets rebooting, then waits 20000 ms instead of 10000
                        // ms before the reset task; no code is reported on this path.
                        this.pendingAddress = uid;
                        this.rebooting = true;
                        this.busy = false;
                        this.scheduleReset(20000L);
                        this.bleService.clearConnectionTimeout();
                        restartBluetooth();
                    } else {
                        this.pendingAddress = "";
                        this.deviceUid = "";
                        this.retryCount = 0;
                        this.connected = false;
                        this.authPending = false;
                        this.bleService.clearConnectionTimeout();
                        this.writingChannels = false;
                        this.busy = false;
                        this.rebooting = false;
                        ((BleConnectionManager) this.bleService.connectionManager).pendingAddresses.clear();
                        this.scheduleReset(10000L);
                        Logger2.log("connection status update", "error code: " + status);
                        this.notifyOnMainThread();

                        int errorCode = status;
                        if (status == 140) {
                            errorCode = this.checkWrongServicePoint();
                            Logger2.log("SydaTix", "Status code updated: " + errorCode);
                        }

                        bleLockerCallback.onFlag(errorCode, false);
                    }
                }
            }
        }
    }

    /**
     * Routes errors from the service. During channel writes it forwards every error, and code 2
     * there ends the writes and starts authTimer. Otherwise, code 2 during an authentication with
     * untried pairs cancels the bond timer and moves to the next pair; other positive codes are
     * reported after 2000 ms and zero or negative codes at once.
     */
    public final void handleError(int errorCode, String uid) {
        BleCallback bleLockerCallback = this.callback;

        if(bleLockerCallback == null) {
            Logger2.logEvent("BLELockerWrapper - onError", "bleLockerCallback == NULL, uid: " + uid + ", errorCode: " + errorCode);
        }

        Logger2.logEvent("BLELockerWrapper - onError", "uid: " + uid + ", errorCode: " + errorCode);

        boolean positiveError = errorCode > 0;

        if (this.writingChannels) {
            bleLockerCallback.onFlag(errorCode, positiveError);
            if (errorCode == 2) {
                this.writingChannels = false;
                this.authTimer.start();
            }

        } else {
            this.busy = false;
            // Requires errorCode 2, so positiveError adds nothing here; when no pair is untried,
            // the code falls through to the delayed report.
            if (this.authInProgress && positiveError && errorCode == 2 && this.authStatusMap.containsValue(false)) {
                ((BleConnectionManager)this.bleService.connectionManager).bondTimer.cancel();
                LockerCallback lockerCallback = CodFormatter.lockerCallback;
                // Goes through the static lockerCallback, which is the last wrapper constructed
                // and not necessarily this one.
                if (lockerCallback != null) {
                    ((BleLockerWrapper) lockerCallback).onAuthResponse(uid, false);
                }

            } else {
                if (positiveError) {
                    (new Handler(Looper.getMainLooper())).postDelayed(new ErrorNotifyTask(this, errorCode, positiveError), 2000L);
                } else {
                    Logger2.log("error code", String.valueOf(errorCode));
                    bleLockerCallback.onFlag(errorCode, positiveError);
                }

            }
        }
    }

    /**
     * Returns the parsed LockerData, or null after reporting -1 when the string is null or empty
     * or x0_2.d throws; it does not run isValidLockerData.
     */
    public final LockerData parseLockerData(String json) {
        boolean isValid;
        LockerData lockerData;
        if(!TextUtils.isEmpty(json)) {
            lockerData = null;
            try {
                lockerData = x0_2.d(json);
                isValid = true;
            } catch (Exception ex) {
                Logger2.log("error code", "parseBleLockerData - ERROR_INVALID_OBJECT: -1");
                this.callback.onFlag(-1, false);
                Logger2.log("parseBleLockerData - Json Exception", ex.getMessage());
                isValid = false;
            }
            if (isValid) {
                return lockerData;
            }
        } else {
            Logger2.log("error code", "parseBleLockerData - ERROR_INVALID_OBJECT: -1");
            this.callback.onFlag(-1, false);
        }
        return null;
    }

    /**
     * Parses and validates the JSON, then connects. A different locker on the open link is
     * disconnected and the new one connected; the same locker reuses the link, restarting
     * authTimer if already authenticated or sending the next pair. With no link it prepares and
     * connects. Invalid or unparsable input reports -1.
     */
    public final void loadLockerData(String json, boolean isReconnect) {
        String lockerUid;

        if(isReconnect) {
            this.connected = false;
        }
        this.authInProgress = false;

        if (!TextUtils.isEmpty(json)) {
            try {
                // A parse failure returns before lastLockerJson is replaced, so a later reload
                // still uses the last good JSON.
                this.lockerData = x0_2.d(json);
            } catch (Exception ex) {
                this.callback.onFlag(-1, false);
                Logger2.log("Json Exception", ex.getMessage());
                return;
            }

            // A new load resets both counters, including the reconnect budget used by
            // handleConnectionStatus.
            this.attemptCount = 0;
            this.retryCount = 0;
            this.lastLockerJson = json;

            if (isValidLockerData(this.lockerData)) {
                if (isReconnect) {
                    this.reconnectPending = true;
                } else {
                    this.reconnectPending = false;
                }

                lockerUid = (String)this.lockerData.details.d_3;
                this.authLog.lockerUid = lockerUid;

                if (this.connected) {
                    // deviceUid must be non-null here; it is set by a status-2 connection before
                    // connected becomes true.
                    if (!this.deviceUid.equalsIgnoreCase(lockerUid)) {
                        Logger2.log("SydaTix", "SDK disconnecting device " + this.deviceUid);
                        this.bleService.disconnect(this.deviceUid);
                        // The auth state is refreshed after the old link is closed and before
                        // prepareConnection and connect, so the new attempt starts from the merged
                        // state.
                        this.refreshAuthStatus();
                        this.bleService.prepareConnection();
                        this.authPending = false;
                        this.bleService.connect(lockerUid);
                    } else {
                        this.busy = true;
                        this.refreshAuthStatus();
                        if (this.authPending) {
                            this.authTimer.start();
                        } else {
                            this.authenticateNextEntry();
                        }
                    }
                } else {
                    this.bleService.prepareConnection();
                    this.refreshAuthStatus();
                    this.authPending = false;
                    this.bleService.connect(lockerUid);
                }
            } else {
                Logger2.log("error code", "ERROR_INVALID_OBJECT: -1");
                this.callback.onFlag(-1, false);
            }
        } else {
            Logger2.log("error code", "ERROR_INVALID_OBJECT: -1");
            this.callback.onFlag(-1, false);
        }
    }

    /**
     * Starts the repeating timeout task once; later calls do nothing while timeoutHandler is set.
     * When timerEnabled is false it never starts, and null settings still start it with 3000 ms.
     * For example, timerIntervalSeconds 5 gives 5000 ms.
     */
    public final void startTimeout() {
        DeviceSettings settings = this.deviceSettings;
        if (settings != null && !settings.timerEnabled) {
            return;
        }

        if (this.timeoutHandler == null) {
            if (settings != null && settings.timerIntervalSeconds > 0) {
                this.timeoutMillis = settings.timerIntervalSeconds * 1000;
            } else {
                this.timeoutMillis = 3000;
            }

            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // on a thread that has one.
            this.timeoutHandler = new Handler();
            this.timeoutTask = new ActivityLogSyncTask(this, 1);
            this.timeoutHandler.post(this.timeoutTask);
        }

    }

    /**
     * Posts a ResetTask built with the given delay and 2 to the main thread; the delay is passed
     * to the task and not to post.
     */
    public final void scheduleReset(long delay) {
        (new Handler(Looper.getMainLooper())).post(new ResetTask(this, delay, 2));
    }

    public final void notifyOnMainThread() {
        (new Handler(Looper.getMainLooper())).post(new ActivityLogSyncTask(this, 0));
    }

    /**
     * Writes channel string channelIndex and then increments the index, so each call advances by
     * one. A write is issued only when a GATT object is held for the lower-cased deviceUid and
     * both characteristics exist; useWriteCharacteristic false selects the read characteristic.
     * The index advances even when nothing is written.
     */
    public final void writeNextChannel(final boolean useWriteCharacteristic) {
        String uid = this.deviceUid;
        String channel = (String)this.lockerData.details.j().get(this.channelIndex++);
        BleConnectionManager connectionManager = (BleConnectionManager)this.bleService.connectionManager;
        String address = uid.toLowerCase();
        BluetoothGatt gatt = (BluetoothGatt)connectionManager.gattByAddress.get(address);
        if (gatt != null && connectionManager.writeCharacteristic != null && connectionManager.readCharacteristic != null) {
            BluetoothGattCharacteristic characteristic;
            if (useWriteCharacteristic) {
                characteristic = connectionManager.writeCharacteristic;
            } else {
                characteristic = connectionManager.readCharacteristic;
            }

            int value = (Integer)connectionManager.rssiByAddress.get(address);
            connectionManager.lock.write(gatt, characteristic, value, channel);
        }

    }

    /**
     * Returns the static instance field, which is null until something assigns it.
     */
    public static com.sydatix.infinity.ble.sdk.BleLockerWrapper getInstance() {
        BleLockerWrapper current;
        if (instance != null) {
            current = instance;
        } else {
            current = null;
        }

        return current;
    }

    /**
     * Null or empty values come back as "UNKNOWN"; the two getters below follow the same rule.
     */
    public final String getDeviceId() {
        return TextUtils.isEmpty(this.deviceId) ? "UNKNOWN" : this.deviceId;
    }

    public final String getDeviceLabel() {
        return TextUtils.isEmpty(this.deviceLabel) ? "UNKNOWN" : this.deviceLabel;
    }

    public final String getDeviceAddress() {
        return TextUtils.isEmpty(this.deviceAddress) ? "UNKNOWN" : this.deviceAddress;
    }
}
